/*
 * Binds a list of Tv channels to rows that show each channel's name, its logo and the first two
 * Epg entries found for it. The constructor stores the list and a map of Epg lists keyed by
 * channel id as a string, and builds one set of image options that every row reuses. getView
 * recycles rows through a ViewHolder kept in the view's tag and looks the channel up in the map on
 * each call. It then fills the two Epg slots, or falls back to an empty name and one resource
 * string.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;

import java.util.List;
import java.util.Map;

/**
 * 频道栏目列表适配器
 */
public class ChannelEpgAdapter extends BaseAdapter {
	
	List<Tv> tvs = null;
	Context context = null;
	/**
	 * Keyed by the channel id turned into a string, so a channel with id 12 is looked up under
	 * "12"; when the map is null every row shows the empty fallback.
	 */
	private Map<String, List<Epg>> epgMap = null;
	private LayoutInflater inflater;
	private DisplayImageOptions imageOptions;

	
	/**
	 * 
	 * @param context 上下文
	 * @param tvs 频道列表
	 * @param epgMap 以频道id为键的节目单
	 */
	public ChannelEpgAdapter(Context context, List<Tv> tvs, Map<String, List<Epg>> epgMap) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.tvs = tvs;
		this.epgMap = epgMap;
		// Built once and shared by all rows; resetViewBeforeLoading clears a recycled ImageView
		// before its new logo arrives, so it does not briefly show the previous row's logo, and
		// RGB_565 stores two bytes per pixel to reduce memory.
		imageOptions = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s)
		.showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_0)
		.showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1)
		.cacheInMemory(true)
		.resetViewBeforeLoading(true)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.build();
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of an exception.
		return tvs == null ? 0 : tvs.size();
	}

	@Override
	public Object getItem(int position) {
		return tvs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Passing the parent with false applies the row XML's layout params without attaching
			// the row; the holder then caches the six lookups so recycled rows skip findViewById.
			convertView = inflater.inflate(com.obbetia.hightong.res.R.layout.online_selchannel_item, parent, false);
			holder = new ViewHolder();
			holder.channelNameView = (TextView) convertView.findViewById(com.obbetia.hightong.res.R.id.channel_name_textview);
			holder.channelStartTime = (TextView) convertView.findViewById(com.obbetia.hightong.res.R.id.channel_name_start_time);
			holder.channelName = (TextView) convertView.findViewById(com.obbetia.hightong.res.R.id.channel_name);
			holder.epgStartTime = (TextView) convertView.findViewById(com.obbetia.hightong.res.R.id.channel_epg_start_time);
			holder.epgName = (TextView) convertView.findViewById(com.obbetia.hightong.res.R.id.channel_epg_name);
			holder.flagImage = (ImageView) convertView.findViewById(com.obbetia.hightong.res.R.id.channel_flag_imageview);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.channelNameView.setText(tvs.get(position).getName());
		
		List<Epg> e = null;
		if(null!=epgMap){			
			// Concatenating with an empty string turns the int id into the map key, e.g. id 7
			// becomes "7".
			e = epgMap.get(tvs.get(position).getId()+"");
		}
		// Entry 0 goes to channelName and channelStartTime, entry 1 to epgName and epgStartTime;
		// every branch writes all four views, so a recycled row keeps no text from its earlier
		// channel.
		if (e != null && e.size() >0) {
			holder.channelName.setText(e.get(0).getEventName());
			holder.channelStartTime.setText(e.get(0).getStartTime());
			if(e.size()>1){
				holder.epgName.setText(e.get(1).getEventName());
				holder.epgStartTime.setText(e.get(1).getStartTime());	
			}else{
				// With only one entry, the second slot gets an empty name and the resource string
				// as its time.
				holder.epgName.setText("");
				holder.epgStartTime.setText(context.getResources().getString(R.string.nsdk_string_od_download_finish));
			}
		}else{
			holder.channelName.setText("");
			holder.channelStartTime.setText(context.getResources().getString(R.string.nsdk_string_od_download_finish));
			holder.epgName.setText("");
			holder.epgStartTime.setText(context.getResources().getString(R.string.nsdk_string_od_download_finish));
		}
		
		// The logo loads asynchronously, and the options show separate drawables for an empty link
		// and for a failed load.
		ImageLoader.getInstance().displayImage(tvs.get(position).getImageLink(), holder.flagImage, imageOptions);
		return convertView;
	}
	
	private final class ViewHolder {
		 TextView channelNameView;
		TextView channelStartTime;
		 TextView channelName;
		 TextView epgStartTime;
		 TextView epgName;
		 ImageView flagImage;
	}
}
