/*
 * Splits a list of VodSeriesList entries into fixed-size pages and shows one cell per page,
 * labelled with the sequence numbers of that page's first and last entry. The constructor and
 * setSeriesList cache the list size in totalCount. getCount derives the page count from totalCount
 * and pageSize, and getView turns each zero-based position into a one-based inclusive entry range
 * through getPageRange. The selected page gets its own text color, and each setter calls
 * notifyDataSetChanged so the list redraws.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VodSeriesList;

import java.util.List;

/**
 * Series page adapter class.
 * 
 */
public class SeriesPageAdapter extends BaseAdapter {

	private List<VodSeriesList> seriesList;
	private int totalCount;
	/**
	 * Entries per page, 18 by default. getCount, getPageRange and getPageForPosition all divide or
	 * multiply by it, so it must not be zero.
	 */
	public int pageSize = 18; 
	/**
	 * Refreshed only inside getCount; getView reads it to stretch the last page's range to
	 * totalCount.
	 */
	private int pageCount;
	private Context context;
	private int selectedPage;
	
	public SeriesPageAdapter(Context context, List<VodSeriesList> seriesList) {
		this.context = context;	
		if(seriesList == null) {
			this.totalCount = 0;
		} else {
			this.totalCount = seriesList.size();	
		}
		this.seriesList = seriesList;		
	}	
	
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		this.notifyDataSetChanged();
	}
	
	public void setSeriesList(List<VodSeriesList> seriesList) {
		if(seriesList == null) {
			this.totalCount = 0;
		} else {
			this.totalCount = seriesList.size();	
		}
		this.seriesList = seriesList;	
		// Reapplying the current selection is what pushes the new list to the view, through
		// notifyDataSetChanged.
		setSelectedPage(this.selectedPage);
	}

	public void setSelectedPage(int selectedPage) {
		this.selectedPage = selectedPage;
		this.notifyDataSetChanged();
	}

	/**
	 * Takes a one-based page, raised to 1 if lower, and returns one-based inclusive entry numbers.
	 * With pageSize 18 and 40 entries, page 2 gives 19 to 36 and page 3 gives 37 to 40.
	 */
	public int[] getPageRange(int page) {
		if(page < 1){
			page =1;
		}
		int[] range = new int[2];
		range[0] = pageSize * (page-1) + 1;
		
		final int temp = pageSize * page ;
		if(temp < totalCount) {
			range[1] = temp ;
		} else {
			range[1] = totalCount;
		}
		
		return range;
	}

	@Override
	public int getCount() {
		// Ceiling division: 40 entries at 18 per page is 2 full pages with 4 left over, so 3. An
		// empty list still reports one page.
		this.pageCount = totalCount / pageSize;
		if(totalCount % pageSize != 0)
			this.pageCount++;
		
		return pageCount != 0 ? pageCount : 1;
	}

	/**
	 * Get page index for the specific list index.
	 * 
	 * @param listPosition The index in series list.
	 * @return The page index in series page adapter.
	 */
	public int getPageForPosition(int listPosition) {
		// Zero-based, matching getView positions: list index 20 at 18 per page lands on page 1.
		int pageIndex = listPosition / pageSize;	
		
		return pageIndex;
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
			convertView = View.inflate(context,
					R.layout.vod_details_horizontal_item, null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		//set textColor
		if (position == this.selectedPage) {
			holder.text.setTextColor(context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
		} else {
			holder.text.setTextColor(context.getResources().getColor(R.color.vod_black));
		}
		
		// Positions are zero-based, while getPageRange expects one-based pages.
		int[] pageRange = getPageRange(position + 1);
		
		if(position >= this.pageCount - 1) {
			pageRange[1] = totalCount;
		}
		
		// The range is stored on the view under tag_four even for an empty list, where it is 1 to
		// 0.
		convertView.setTag(R.id.tag_four, pageRange);
		
		if(totalCount == 0) {
			holder.text.setText("");
			return convertView;
		}
		
		int startIndex = pageRange[0];
		int endIndex = pageRange[1];
		
		// Subtracting one turns the one-based range into list indices.
		VodSeriesList start = seriesList.get(startIndex - 1);
		VodSeriesList end = seriesList.get(endIndex - 1);
		
		holder.text.setText(new StringBuilder(String.valueOf(start.getSeriesList_seq())).append("-").append(end.getSeriesList_seq()).toString());
		
		return convertView;
	}
	
	private static class ViewHolder {
		private TextView text;
	}

}
