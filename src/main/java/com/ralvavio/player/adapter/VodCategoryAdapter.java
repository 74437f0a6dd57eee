/*
 * Feeds a horizontal category selector. Position 0 is a fixed label placed ahead of every
 * VodCategory, so getCount is the list size plus one and any later position maps to
 * categories.get(position - 1). Each row view carries the adapter's categoryTypeId and its bound
 * category as tags, with null for the leading label. The row at selectedIndex gets the highlight
 * color, and setSelectedIndex triggers the redraw.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VodCategory;

import java.util.List;

/**
 * Category adapter for the VOD category selection list.
 * 
 */
public class VodCategoryAdapter extends BaseAdapter {

	private List<VodCategory> categories;
	private Context context;
	/**
	 * Fixed for the adapter's lifetime and stamped on every row under tag_three, so a row can be
	 * traced back to its category type.
	 */
	private int categoryTypeId;
	/**
	 * A row position, not a category index: 0 means the leading label, and n means
	 * categories.get(n - 1). It starts at 0, so the leading label is highlighted until changed.
	 */
	private int selectedIndex;
	
	public VodCategoryAdapter(Context context, List<VodCategory> categories, int categoryTypeId) {
		this.context = context;	
		this.categories = categories;
		this.categoryTypeId = categoryTypeId;
	}	

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		this.notifyDataSetChanged();
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public int getCount() {
		// The extra row is the leading label at position 0; categories must be non-null.
		return categories.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {	
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.vod_type_horizontal_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		convertView.setTag(R.id.tag_three, categoryTypeId);
		
		VodCategory category;
		String value;
		
		if(position == 0) {
			
			value = "全部";
			holder.textView.setText(value);
			// Cleared explicitly because a recycled view may still hold the category of an earlier
			// row.
			convertView.setTag(R.id.tag_second, null);
		} else {
			category = categories.get(position - 1);
			
			convertView.setTag(R.id.tag_second, category);
			
			value = category.getName();			
			holder.textView.setText(value);
		}
		
		if (position == this.selectedIndex) {
			holder.textView.setTextColor(context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));	
		} else {
			holder.textView.setTextColor(context.getResources().getColor(R.color.vod_details_black));	
		}
		
		
		return convertView;
	}
	
	private static class ViewHolder {
		private TextView textView;
	}

}
