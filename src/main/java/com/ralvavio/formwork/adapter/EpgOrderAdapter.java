/*
 * Renders a list of Epg bookings as rows with a logo, channel name, program name, an HH:mm-HH:mm
 * time range and a status text computed from the current clock. The showDelete flag decides
 * whether each row's delete button is visible, and setShowDelete changes it and redraws the list.
 * Each delete button gets a DeleteClickListener2 holding this adapter and the row's Epg, which
 * routes the click back to the hosting activity. Deletion therefore works only when the Context
 * passed in is a MyOrderActivity.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ralvavio.bean.Epg;
import com.ralvavio.utils.DateTimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 我的预约ListView适配器
 */

public class EpgOrderAdapter extends BaseAdapter {

	/**
	 * Package-visible so that DeleteClickListener2 can read it and cast it to the activity.
	 */
	Context context;
	private List<Epg> epgs;
	// 是否显示删除按钮
	private Boolean showDelete = false;
	private LayoutInflater inflater;
	// 加载图片库
	protected ImageLoader imageLoader = ImageLoader.getInstance();// 得到加载图片的单例对象
	private DisplayImageOptions imageOptions;

	public EpgOrderAdapter(Context context, List<Epg> epgs, Boolean showDelete) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.epgs = epgs;
		this.showDelete = showDelete;
		// RoundedBitmapDisplayer(5) rounds logo corners with a 5 px radius; the same drawable
		// covers both an empty link and a failed load.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(
						R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s)
				.showImageForEmptyUri(
						R.drawable.nsdk_drawable_rg_ic_speed_1)
				.displayer(new RoundedBitmapDisplayer(5))
				.showImageOnFail(
						R.drawable.nsdk_drawable_rg_ic_speed_1).cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount() {
		return epgs.size();
	}

	@Override
	public Object getItem(int position) {
		return epgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.nsdk_layout_rg_route_desc_window, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.myorder_item_iv);
			holder.channelName = (TextView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.myorder_item_tvname_tv);
			holder.playTime = (TextView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.myorder_item_playtime_tv);
			holder.epgName = (TextView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.myorder_item_epgname_tv);
			holder.timeText = (TextView) convertView
					.findViewById(com.obbetia.hightong.res.R.id.myorder_item_time_tv);
			holder.deleteButton = (Button) convertView
					.findViewById(com.obbetia.hightong.res.R.id.myorder_item_delete_bt);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Epg epg = epgs.get(position);

		imageLoader.displayImage(epg.getImageLink(), holder.image, imageOptions);
		holder.channelName.setText(epg.getServiceName());
		holder.epgName.setText(epg.getEventName());
		// Both times are expected in yyyy-MM-dd HH:mm:ss form and are used directly below for the
		// range text and the status.
		Date startTime = DateTimeUtils.parseDate(epg.getStartTime(),
				"yyyy-MM-dd HH:mm:ss");
		Date endTime = DateTimeUtils.parseDate(epg.getEndTime(),
				"yyyy-MM-dd HH:mm:ss");
		// Hours and minutes are zero-padded to two digits by hand, so a show from 9:05 to 10:30
		// appears as "09:05-10:30".
		String start = startTime.getHours() + "";
		String end = endTime.getHours() + "";
		String startm = startTime.getMinutes() + "";
		String endm = endTime.getMinutes() + "";
		if (start.length() == 1) {
			start = "0" + start;
		}
		if (end.length() == 1) {
			end = "0" + end;
		}
		if (startm.length() == 1) {
			startm = "0" + startm;
		}
		if (endm.length() == 1) {
			endm = "0" + endm;
		}
		holder.timeText.setText(start + ":" + startm + "-" + end + ":" + endm);
		// Status compares now with both times: after the end gives the replay label, strictly
		// between start and end gives the playing label, and anything else gives a countdown.
		Date date = new Date(System.currentTimeMillis());
		// 还有多少时间开始，单位为s
		long durationTime = (startTime.getTime() - date.getTime()) / 1000;
		// 回看
		if (date.getTime() > endTime.getTime()) {
			holder.playTime.setText("可回看");
			// 播放中
		} else if (date.getTime() > startTime.getTime()
				&& date.getTime() < endTime.getTime()) {
			holder.playTime.setText("播放中");
			// 剩余时间
		} else {
			// durationTime is whole seconds until the start; a start 90 minutes away gives 5400,
			// which is cast to int for formatChineseHourMinute.
			holder.playTime.setText("距播放还有："
					+ DateTimeUtils.formatChineseHourMinute((int) durationTime));
		}
		// Set on every bind so that a recycled row follows the current flag.
		if (showDelete) {
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}
		// A new listener on every bind replaces the one left from the row's earlier Epg, so the
		// button cancels the Epg now shown.
		holder.deleteButton.setOnClickListener(new DeleteClickListener2(this, epg));
		return convertView;
	}

	/**
	 * Calls notifyDataSetChanged right away so every visible row shows or hides its button.
	 */
	public void setShowDelete(Boolean showDelete) {
		this.showDelete = showDelete;
		this.notifyDataSetChanged();
	}

	static class ViewHolder {
		/** 频道名字 */
		public TextView channelName;
		/** 节目单时间段 */
		public TextView timeText;

		/**
		 * Holds the replay, playing or countdown status text.
		 */
		public TextView playTime;
		/** 节目单名字 */
		public TextView epgName;

		public ImageView image;
		/** 删除按钮 */
		public Button deleteButton;
	}
}
