/*
 * Lists TvGroup names for the channel picker and highlights one group. selectedIndex starts at 0,
 * so the first group is highlighted by default. setSelectedIndex stores a new index and calls
 * notifyDataSetChanged, so visible rows recolour at once.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.TvGroup;

import java.util.List;

/**
 * 选台模块中TV分组列表适配器
 * 
 */

public class TvGroupAdapter extends BaseAdapter {
	private List<TvGroup> groups;
	private Context context;
	// 分组列表默认选中项
	private int selectedIndex = 0;
	private LayoutInflater inflater;

	public TvGroupAdapter(Context context, List<TvGroup> groups) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.groups = groups;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflated with a null root, with the holder kept in the tag so recycled rows skip
			// findViewById.
			convertView = inflater.inflate(R.layout.selectchannel_tvgroup_item,
					null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView
					.findViewById(R.id.selectchannel_tvgroup_tiem_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TvGroup group = groups.get(position);
		holder.name.setText(group.getName());
		//选中
		if (position == selectedIndex) {
			holder.name.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_common_black));
		//未选中时	
		} else {
			holder.name.setTextColor(context.getResources().getColor(
					R.color.text_silverygrey));
		}
		return convertView;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		this.notifyDataSetChanged();
	}

	static class ViewHolder {
		/** 分组名字 */
		public TextView name;
	}
}
