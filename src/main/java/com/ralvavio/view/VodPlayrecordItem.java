/*
 * One day's group in the on-demand play record: a weekday label, a date label and a grid of
 * titles. The constructor inflates the group's layout into this vertical layout and caches those
 * three views. Callers fill them through the getters.
 */
package com.ralvavio.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 点播播放记录中一天的分组：星期、日期和当天看过的影片网格。
 */
public class VodPlayrecordItem extends LinearLayout {

	private TextView week;
	private TextView date;
	private ChildGridView gridview;

	public VodPlayrecordItem(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// The layout's children are added to this view, so findViewById searches within this item.
		inflate(context, R.layout.vodplayrecord_expandable_item, this);
		week = (TextView) findViewById(R.id.vodplayrecord_expandable_item_week_tv);
		date = (TextView) findViewById(R.id.vodplayrecord_expandable_item_date_tv);
		gridview = (ChildGridView) findViewById(R.id.vodplayrecord_expandable_item_content_lv);
	}

	public ChildGridView getGridview() {
		return gridview;
	}

	public TextView getWeek() {
		return week;
	}

	public TextView getDate() {
		return date;
	}
}
