/*
 * Fills a list view with channels, one row per channel. Each row shows the channel name, the first
 * programme stored for that channel in a map keyed by the channel id as text, and the channel
 * image loaded through Universal Image Loader. Rows are recycled through a view holder kept in the
 * view tag. The row whose channel id equals PlayerState's selected group id gets black text. Every
 * other row gets a background colour and silvery-grey text.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlayerState;

import java.util.List;
import java.util.Map;

public class ChannelEpgAdapter extends BaseAdapter
{
	List<Tv> channels;
	private DisplayImageOptions imageOptions;
	private LayoutInflater inflater;
	Context context;
	private Map<String, List<Epg>> epgMap;

	/**
	 * Fields are set only when a context is given. The image options cache in memory, subsample by
	 * an integer factor, decode to RGB_565 and honour EXIF data. They use one placeholder for an
	 * empty link and another for a failed load.
	 */
	public ChannelEpgAdapter(Context paramContext, List<Tv> paramList, Map<String, List<Epg>> paramMap)
	{
		this.channels = null;
		this.context = null;
		this.epgMap = null;
		if (paramContext != null)
		{
			this.inflater = LayoutInflater.from(paramContext);
			this.context = paramContext;
			this.channels = paramList;
			this.epgMap = paramMap;
			this.imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.nsdk_drawable_rg_ic_speed_0).
					showImageOnFail(R.drawable.nsdk_drawable_rg_ic_speed_1).cacheInMemory(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).
					bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).build();
		}
	}

	public int getCount()
	{
		return this.channels.size();
	}

	public Object getItem(int paramInt)
	{
		return this.channels.get(paramInt);
	}

	public long getItemId(int paramInt)
	{
		return paramInt;
	}

	/**
	 * Inflates a new row and caches its four views in a holder, or reuses the holder stored in a
	 * recycled row's tag.
	 */
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		ChannelViewHolder localChannelViewHolder;

		if (paramView == null)
		{

			paramView = this.inflater.inflate(com.obbetia.hightong.res.R.layout.online_player_selchannel_epg_item, paramViewGroup, false);
			localChannelViewHolder = new ChannelViewHolder();
			localChannelViewHolder.itemLayout = (RelativeLayout)paramView.findViewById(com.obbetia.hightong.res.R.id.selchannel_relativelayout);
			localChannelViewHolder.nameView = (TextView)paramView.findViewById(com.obbetia.hightong.res.R.id.channel_name);
			localChannelViewHolder.epgNameView = (TextView)paramView.findViewById(com.obbetia.hightong.res.R.id.channel_epg_name);
			localChannelViewHolder.flagView = (ImageView)paramView.findViewById(com.obbetia.hightong.res.R.id.channel_flag_imageview);
			paramView.setTag(localChannelViewHolder);
		}
		else
		{
			localChannelViewHolder = (ChannelViewHolder)paramView.getTag();
		}
		localChannelViewHolder.nameView.setText(this.channels.get(paramInt).getName());

		if (this.epgMap != null)
		{
			// The map key is the channel id converted to text, so id 12 looks up key "12". Only
			// the first programme in that list is shown. A missing map, a missing list or an empty
			// list all fall back to the same resource string.
			List<Epg> localList = (List<Epg>)this.epgMap.get(this.channels.get(paramInt).getId() + "");
			if (localList != null && localList.size() > 0)
				localChannelViewHolder.epgNameView.setText(((Epg)localList.get(0)).getEventName());
			else
				localChannelViewHolder.epgNameView.setText(context.getResources().getString(R.string.nsdk_string_od_download_finish));
		}
		else
		{
			localChannelViewHolder.epgNameView.setText(context.getResources().getString(R.string.nsdk_string_od_download_finish));
		}

		ImageLoader.getInstance().displayImage(((Tv)this.channels.get(paramInt)).getImageLink(), localChannelViewHolder.flagView, this.imageOptions);
		// The channel id, as text, is compared with the selected group id. Only the non-selected
		// branch sets the row background colour.
		if (PlayerState.getSelectedGroupId().equals(this.channels.get(paramInt).getId() + ""))
		{
			localChannelViewHolder.nameView.setTextColor(context.getResources().getColor(R.color.nsdk_color_common_black));
			localChannelViewHolder.epgNameView.setTextColor(context.getResources().getColor(R.color.nsdk_color_common_black));
		}
		else
		{
			localChannelViewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.bnav_newer_guide_dialog));
			localChannelViewHolder.nameView.setTextColor(context.getResources().getColor(com.obbetia.hightong.res.R.color.text_silverygrey));
			localChannelViewHolder.epgNameView.setTextColor(context.getResources().getColor(com.obbetia.hightong.res.R.color.text_silverygrey));
		}
		return paramView;
	}

	/**
	 * Caches a row's views so that recycled rows skip repeated findViewById lookups.
	 */
	private final class ChannelViewHolder
	{
		TextView epgNameView;
		ImageView flagView;
		RelativeLayout itemLayout;
		TextView nameView;

		private ChannelViewHolder()
		{
		}
	}
}
