/*
 * Lists Epg search results with the program name, an HH:mm-HH:mm time range, a divider and a
 * booking icon. Each row is classified by getPlayState against a currentTime fixed at
 * construction, not against the live clock. Only upcoming programs show the icon, whose image
 * reflects whether ReserveManager already holds a booking for the Epg id. The Epg and its state
 * are stored on the row view under tag_six and tag_seven, and the Epg on the icon, so click
 * handlers can read them without the adapter.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.utils.DateTimeUtils;
import com.ralvavio.utils.ReserveManager;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SearchEpgAdapter extends BaseAdapter implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Epg> epgs;
	private Context context;
	/**
	 * Reference time in milliseconds used by getPlayState for the adapter's whole lifetime.
	 */
	private long currentTime;

	public SearchEpgAdapter(List<Epg> epgs, Context context, long currentTime) {
		this.epgs = epgs;
		this.context = context;
		this.currentTime = currentTime;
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
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.search_epg_adapter_item, null);
			viewHolder.epgName = (TextView) convertView.findViewById(R.id.tv_epg_name);
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_epg_time);
			viewHolder.line = convertView.findViewById(R.id.line);
			viewHolder.orderIcon = (ImageView) convertView.findViewById(R.id.iv_order);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Epg epg = epgs.get(position);
		convertView.setTag(R.id.tag_six, epg);
		viewHolder.orderIcon.setTag(epg);

		// A missing name or start time clears the text, so recycled rows don't keep stale values.
		if (epg.getEventName() != null) {
			viewHolder.epgName.setText(epg.getEventName());
		} else {
			viewHolder.epgName.setText("");
		}
		if (epg.getStartTime() != null) {
			String startTime = epg.getStartTime();
			String endTime = epg.getEndTime();
			// Both times are parsed from yyyy-MM-dd HH:mm:ss and reformatted, so a 19:00:00 start
			// and a 19:45:00 end show as 19:00-19:45.
			Date start = DateTimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
			Date end = DateTimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");

			String startString = DateTimeUtils.formatDate(start, "HH:mm");
			String endString = DateTimeUtils.formatDate(end, "HH:mm");

			viewHolder.timeText.setText(startString + "-" + endString);
		} else {
			viewHolder.timeText.setText("");
		}

		// 最后一个item的分割线不显示
		if (position == epgs.size() - 1) {
			viewHolder.line.setVisibility(View.GONE);
		} else {
			viewHolder.line.setVisibility(View.VISIBLE);
		}

		int playState = getPlayState(epg);

		convertView.setTag(R.id.tag_seven, playState);

		// States 1 and 2 hide the icon, and state 3 shows it with the booked or unbooked image.
		switch (playState) {
		case 1:
			viewHolder.orderIcon.setVisibility(View.GONE);
			break;
		case 2:
			viewHolder.orderIcon.setVisibility(View.GONE);
			break;
		case 3:
			viewHolder.orderIcon.setVisibility(View.VISIBLE);
			// 修改预约后icon图标变化
			if (isOrdered(epg)) {
				viewHolder.orderIcon.setImageResource(R.drawable.yuyue_over);
			} else {
				viewHolder.orderIcon.setImageResource(R.drawable.yuyue_nor);
			}
			break;

		default:
			break;
		}

		return convertView;
	}

	class ViewHolder {
		TextView timeText;
		TextView epgName;
		View line;
		ImageView orderIcon;
	}

	private boolean isOrdered(Epg epg) {

		String id = epg.getId();

		// Looks the Epg id up in the ReserveManager instance for this Context.
		return ReserveManager.getInstance(context).isReserved(id);
	}

	public int getPlayState(Epg epg) {

		long endTimeLong = DateTimeUtils.parseToMillis(epg.getEndTime(), "yyyy-MM-dd HH:mm:ss");
		long startTimeLong = DateTimeUtils.parseToMillis(epg.getStartTime(), "yyyy-MM-dd HH:mm:ss");

		// Returns 2 when the end is before currentTime, otherwise 3 when the start is after it,
		// otherwise 1. With currentTime at 20:00, a 19:00-19:30 show gives 2, 21:00-22:00 gives 3
		// and 19:30-20:30 gives 1; a show ending exactly at currentTime is still 1.
		return endTimeLong < currentTime ? 2 : (startTimeLong > currentTime ? 3 : 1);
	}
}
