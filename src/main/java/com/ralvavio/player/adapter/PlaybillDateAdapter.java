/*
 * Shows the playbill's date list, one row per DateAndWeekBean with its date and weekday. Views are
 * reused through a holder kept in the tag. The row whose index equals selectedPosition gets the
 * highlight text colour, and all others are silvery grey. setSelectedPosition only stores the
 * index, so the owner has to trigger a redraw, such as notifyDataSetChanged, for the change to
 * show.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.player.state.DateAndWeekBean;

import java.util.List;

public class PlaybillDateAdapter extends BaseAdapter {

	List<DateAndWeekBean> dates = null;
	Context context = null;
	private LayoutInflater inflater;
	/**
	 * -1 matches no row, so nothing is highlighted until a position is set.
	 */
	private int selectedPosition = -1;

	/**
	 * @param context
	 *            运行上下文
	 * @param dates
	 *            日期信息对象
	 */
	public PlaybillDateAdapter(Context context, List<DateAndWeekBean> dates) {
		this.inflater = LayoutInflater.from(context);
		this.dates = dates;
		this.context = context;
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DateViewHolder holder = null;
		if (convertView == null) {
			// Passing the parent with attachToRoot false applies the parent's layout params
			// without adding the view to it.
			convertView = inflater.inflate(
					R.layout.online_player_playbill_date_item, parent, false);
			holder = new DateViewHolder();
			holder.dateView = (TextView) convertView
					.findViewById(R.id.playbill_date);
			holder.weekView = (TextView) convertView
					.findViewById(R.id.playbill_week);
			convertView.setTag(holder);
		} else {
			holder = (DateViewHolder) convertView.getTag();
		}

		holder.dateView.setText(dates.get(position).getDate());
		holder.weekView.setText(dates.get(position).getWeek());

		// Both text colours are set on every bind, so recycled views never keep an earlier row's
		// highlight.
		if (selectedPosition == position) {
			holder.dateView.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
			holder.weekView.setTextColor(context.getResources().getColor(
					com.baidu.navisdk.R.color.nsdk_color_od_home_card_text));
		} else {
			holder.dateView.setTextColor(context.getResources().getColor(
					R.color.text_silverygrey));
			holder.weekView.setTextColor(context.getResources().getColor(
					R.color.text_silverygrey));
		}
		return convertView;
	}

	private final class DateViewHolder {
		TextView dateView;
		TextView weekView;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}
}
