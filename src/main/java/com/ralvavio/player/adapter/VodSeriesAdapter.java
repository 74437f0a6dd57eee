/*
 * Lists the episodes of one VOD for selection, using the same row layout as VodChannelAdapter. For
 * each VodSeriesList entry, getView picks a label from the parent VOD's root category. Two named
 * categories show the entry's sub-name; any other or missing category shows the sequence number,
 * formatted by PlayerState.padTwoDigits, inside a fixed template. The flag view appears for
 * entries whose isOwn flag is false, and the entry whose content ID equals PlayerState's current
 * VOD ID is highlighted.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.auth.PlayerState;

import java.util.List;

/**
 * series of selecting adapter.
 * 
 */
public class VodSeriesAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	List<VodSeriesList> seriesList =null;
	Context context =null;
	/**
	 * The parent item. When it is null, getView sets neither the label nor the flag, so a recycled
	 * row keeps its earlier text.
	 */
	private VOD vod =null;

	public VodSeriesAdapter(Context context, List<VodSeriesList> seriesList,VOD vod) {
		Log.i("vod","进入集数的适配器 ");
		
		inflater = LayoutInflater.from(context);
		this.seriesList = seriesList;
		this.context = context;
		this.vod = vod;
	}

	@Override
	public int getCount() {
		// seriesList is used exactly as passed in, so it must be non-null.
		return seriesList.size();
	}

	@Override
	public Object getItem(int position) {
		return seriesList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder =null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.vod_player_selchannel_item, parent, false);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.vod_channel_name);
			holder.flagView = (TextView) convertView.findViewById(R.id.vod_channel_flag_textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(vod!=null){
			String rootCategory = vod.getRootCategory();
			VodSeriesList vodSeries = seriesList.get(position);
			// A null or empty root category gets the same numbered label as an unmatched category.
			if(rootCategory !=null && !TextUtils.isEmpty(rootCategory)){
				if(rootCategory.equals("综艺") || rootCategory.equals("纪实")){
					String name = vodSeries.getSeriesList_subName();
					holder.nameView.setText(name);
				}else{
					String seriesNo = PlayerState.padTwoDigits(vodSeries.getSeriesList_seq());
					holder.nameView.setText("第"+seriesNo+"集");
				}
			}else{
				String seriesNo = PlayerState.padTwoDigits(vodSeries.getSeriesList_seq());
				holder.nameView.setText("第"+seriesNo+"集");
			}
			
			// The flag is shown when the entry is not owned and hidden when it is.
			if(vodSeries.getSeriesList_isOwn()){
				holder.flagView.setVisibility(View.GONE);
			}else{
				holder.flagView.setVisibility(View.VISIBLE);
			}
		}

		// This comparison runs even when vod is null, and it expects getVodId to return a non-null
		// string.
		if(PlayerState.getVodId().equals(seriesList.get(position).getSeriesList_contentID())){
			holder.nameView.setTextColor(context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
		}else{ 
   		    holder.nameView.setTextColor(context.getResources().getColor(R.color.text_silverygrey));
   		}


		return convertView;
	}

	private final class ViewHolder {
		TextView nameView;
		TextView flagView;
	}
	
}
