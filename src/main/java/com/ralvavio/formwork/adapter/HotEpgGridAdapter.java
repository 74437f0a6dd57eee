/*
 * Fills a grid with one cell per HotChannel, showing the channel's name and logo plus up to two
 * programme entries taken from epgMap. The map is keyed by the channel's service id as a string,
 * and each list is read in the order given. When the map is null or empty, or a channel has no
 * entries, the cell shows its two no-info views and hides the left icon instead. Cells are
 * recycled through a view holder kept as the row tag, so every bind resets the text and visibility
 * it depends on.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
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
import com.ralvavio.bean.HotChannel;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

public class HotEpgGridAdapter extends BaseAdapter
{
	Context context;
	private List<HotChannel> channels;
	private LayoutInflater inflater;
	/**
	 * Kept as the reference the caller passed, and read again on each bind.
	 */
	private Map<String, List<Epg>> epgMap;

	DisplayImageOptions displayOptions;

	public HotEpgGridAdapter(Context context, List<HotChannel> channels,
			Map<String, List<Epg>> epgMap)
	{
		this.context = context;
		this.channels = channels;
		inflater = LayoutInflater.from(context);
		this.epgMap = epgMap;
		// One loading image stands in for loading, an empty link and failure; images use the disk
		// cache only.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(
						R.drawable.nsdk_drawable_common_loading_circle)
				.showImageForEmptyUri(
						R.drawable.nsdk_drawable_common_loading_circle)
				.showImageOnFail(
						R.drawable.nsdk_drawable_common_loading_circle)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount()
	{
		return channels.size();
	}

	@Override
	public Object getItem(int position)
	{
		return channels.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		HotEpgViewHolder holder;
		if (convertView == null)
		{
			holder = new HotEpgViewHolder();

			convertView = inflater.inflate(com.obbetia.hightong.cq.R.layout.gridview_hotepg_item, null);
			holder.channelName = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.text_girdhot_item);
			holder.leftIcon = (ImageView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.iv_gridview_item_left_icon);
			holder.firstTime = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.tv_gridview_item_one_time);

			holder.firstEvent = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.tv_gridview_item_one_context);

			holder.secondTime = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.tv_gridview_item_two_time);
			holder.secondEvent = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.tv_gridview_item_two_context);
			holder.channelLogo = (ImageView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.img_girdhot_item);
			holder.noInfoFirst = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.tv_gridview_item_one_time_noimformation);
			holder.noInfoSecond = (TextView) convertView
					.findViewById(com.obbetia.hightong.cq.R.id.tv_gridview_item_one_time_noimformation_);
			convertView.setTag(holder);
		} else
		{
			holder = (HotEpgViewHolder) convertView.getTag();
		}
		HotChannel hotChannel = channels.get(position);

		holder.channelName.setText(hotChannel.getServiceName());
		ImageLoader.getInstance().displayImage(hotChannel.getImageLink(),
				holder.channelLogo, displayOptions);

		// Logs the whole map on every bind, so its cost grows with the map's size.
		Logs.i("获取回看后续列表:========>" + epgMap);
		// Cleared first because a recycled cell may still show another channel's programmes; with
		// a single entry the second line stays blank because of this.
		holder.firstTime.setText("");
		holder.firstEvent.setText("");
		holder.secondTime.setText("");
		holder.secondEvent.setText("");
		if (epgMap != null && epgMap.size() > 0)
		{
			// The key is built by string concatenation, so a service id of 123 looks up "123"; a
			// map keyed any other way finds nothing and the cell shows no info.
			List<Epg> tempEpghmis = epgMap.get("" + hotChannel.getServiceID());
			Epg first = null;
			Epg next = null;
			// Only the first two entries are used. Index 0 fills the first line and index 1 the
			// second. With one entry the second line is left empty. With none, first stays
			// null and the no-info views show.
			if (tempEpghmis != null && tempEpghmis.size() > 0)
			{
				if (tempEpghmis.size() > 1)
				{
					first = tempEpghmis.get(0);
					next = tempEpghmis.get(1);
				} else
				{
					first = tempEpghmis.get(0);
					next = null;
					Log.d("TAG", hotChannel.getServiceID() + " "
							+ hotChannel.getServiceName() + " is null F");
				}
			} else
			{
				first = null;
				next = null;
				Log.d("TAG", hotChannel.getServiceID() + " "
						+ hotChannel.getServiceName() + " is null PF");
			}
			// Visibility is set in both branches so a cell moved from a channel without data to
			// one with data hides its no-info views again.
			if (first != null)
			{
				holder.firstTime.setText("" + first.getStartTime());
				holder.firstEvent.setText("" + first.getEventName());
				holder.leftIcon.setVisibility(View.VISIBLE);
				holder.noInfoFirst.setVisibility(View.GONE);
				holder.noInfoSecond.setVisibility(View.GONE);
			} else
			{
				holder.noInfoFirst.setVisibility(View.VISIBLE);
				holder.noInfoSecond.setVisibility(View.VISIBLE);
				holder.leftIcon.setVisibility(View.INVISIBLE);
			}

			// No else branch is needed, as the second line was already cleared above.
			if (next != null)
			{
				holder.secondTime.setText("" + next.getStartTime());
				holder.secondEvent.setText("" + next.getEventName());

			}
		} else
		{
			// The map as a whole is missing or empty, so every cell shows the no-info state.
			holder.noInfoFirst.setVisibility(View.VISIBLE);
			holder.noInfoSecond.setVisibility(View.VISIBLE);
			holder.leftIcon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	/**
	 * Holds child views found once at inflate time; as a non-static inner class each instance also
	 * keeps a reference to the adapter.
	 */
	public final class HotEpgViewHolder
	{
		public TextView channelName;
		public TextView firstTime;
		public TextView firstEvent;
		public ImageView channelLogo;
		public TextView secondTime;
		public TextView secondEvent;
		public ImageView leftIcon;
		public TextView noInfoFirst;
		public TextView noInfoSecond;

	}
}
