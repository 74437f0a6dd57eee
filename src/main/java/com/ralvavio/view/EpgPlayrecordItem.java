/*
 * Inflates its layout in the constructor and exposes the week label, date label and list through
 * getters, leaving all data binding to the caller.
 */
package com.ralvavio.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 直播播放记录中一天的分组：星期、日期和当天看过的节目列表。
 */
public class EpgPlayrecordItem extends LinearLayout {

	private TextView week;
	private TextView date;
	/**
	 * ListViewNoScrow shows every record of the day at full height inside an outer scrolling list.
	 */
	private ListViewNoScrow listview;

	public EpgPlayrecordItem(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// inflate with this as the root attaches the layout's views directly to this view, so the
		// findViewById calls below find them.
		inflate(context, R.layout.epgplayrecord_expandable_item, this);
		week = (TextView) findViewById(R.id.epgplayrecord_expandable_item_week_tv);
		date = (TextView) findViewById(R.id.epgplayrecord_expandable_item_date_tv);
		listview = (ListViewNoScrow) findViewById(R.id.epgplayrecord_expandable_item_content_lv);
	}

	public ListViewNoScrow getListview() {
		return listview;
	}

	public TextView getWeek() {
		return week;
	}

	public TextView getDate() {
		return date;
	}
}
