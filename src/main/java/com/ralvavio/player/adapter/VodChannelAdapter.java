/*
 * Lists VOD items for channel selection, one name per row, and highlights the row whose content ID
 * equals the ID that PlayerState currently reports. getView recycles rows through a ViewHolder,
 * shows an empty name for a null entry and hides the flag view.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlayerState;

import java.util.List;

/**
 * vod selection channel.
 * 
 */
public class VodChannelAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	List<VOD> vodList =null;

	Context context =null;
	
	public VodChannelAdapter(Context context, List<VOD> vodList) {
		inflater = LayoutInflater.from(context);
		this.context=context;
		this.vodList = vodList;
	}

	@Override
	public int getCount() {
		// vodList is used exactly as passed in, so it must be non-null.
		return vodList.size();
	}

	@Override
	public Object getItem(int position) {
		return vodList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.vod_player_selchannel_item, parent, false);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.vod_channel_name);
			holder.flagView = (TextView) convertView.findViewById(R.id.vod_channel_flag_textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		VOD vod = vodList.get(position);

		if(vod !=null){
			holder.nameView.setText(vod.getName());
		}else{
			holder.nameView.setText("");
		}
		
		// Read on every bind, so notifyDataSetChanged re-evaluates the highlight. A null or empty
		// ID leaves every row in the default color.
		String vodId = PlayerState.getVodId();
		if(!TextUtils.isEmpty(vodId)){
			if(vod != null && vodId.equals(vod.getContentID())){
				holder.nameView.setTextColor(context.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
   		    }else{ 
   		    	holder.nameView.setTextColor(context.getResources().getColor(R.color.text_silverygrey));
   		    }
		}else{ 
   		   	holder.nameView.setTextColor(context.getResources().getColor(R.color.text_silverygrey));
   		}
		
		// Hidden on every row, because this layout is shared with VodSeriesAdapter, which uses the
		// flag.
		holder.flagView.setVisibility(View.GONE);

		return convertView;
	}

	private final class ViewHolder {
		TextView nameView;
		TextView flagView;
	}
	
}
