/*
 * Supplies a tab strip of TvGroup entries, showing each group's short name and marking one
 * selected tab. setSelectedIndex only stores the index, so the caller must trigger a redraw, for
 * example with notifyDataSetChanged, before the change shows. Each row takes its text colour and
 * bottom line from the selection and hides its separator when it is the last group.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.TvGroup;

import java.util.List;

/**
 * 分组tab适配器
 */
public class ChannelGroupTabAdapter extends BaseAdapter {
	
	List<TvGroup> groups = null;
	Context context = null;
	/** 分组列表默认选中项 */
	private int selectedIndex = -1;
	private LayoutInflater inflater;

	
	/**
	 * 
	 * @param context 上下文
	 * @param groups tv分组
	 */
	public ChannelGroupTabAdapter(Context context, List<TvGroup> groups) {
		inflater = LayoutInflater.from(context);
		this.context = context;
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
			convertView = inflater.inflate(R.layout.horizontal_channel_list_item, parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.channel_list_item_name);
			holder.lineView = convertView.findViewById(R.id.line_view_s);
			holder.bottomLine = convertView.findViewById(R.id.bottom_line_view);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setTag(position);
		if ((Integer)(holder.name.getTag())==position) {
			holder.name.setText(groups.get(position).getShortName());
		}else {
			holder.name.setText(holder.name.getText().toString());
		}
		// Because the index starts at -1, no tab is highlighted until a valid position is set; the
		// selected tab gets black text and a visible bottom line, every other tab the other colour
		// with the line removed, so recycled rows are reset either way.
		if (selectedIndex == position) {
			Log.i("1111", "频道列表的适配器   ：" + selectedIndex);
			holder.name.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_common_black));
			holder.bottomLine.setVisibility(View.VISIBLE);
			
		} else {
			holder.name.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_downloaded));
			holder.bottomLine.setVisibility(View.GONE);
		}
		
		// The separator after the last tab is hidden; with 4 groups, only position 3 loses it.
		if (position == groups.size()-1) {
			holder.lineView.setVisibility(View.GONE);
		}else {
			holder.lineView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Does not call notifyDataSetChanged, so visible tabs keep their old colours until the list is
	 * redrawn.
	 */
	public void setSelectedIndex(int ind) {
		selectedIndex = ind;
	}
	
	private final class ViewHolder {
		TextView name;
		View lineView;
		View bottomLine;
	}
}
