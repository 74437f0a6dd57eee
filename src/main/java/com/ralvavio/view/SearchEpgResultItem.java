/*
 * One day's block in an EPG search result. The constructor inflates the layout into this vertical
 * LinearLayout and keeps its date, weekday and content views. Callers fill those views through the
 * getters.
 */
package com.ralvavio.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 搜索结果中一天的节目单：日期、星期，下面放各频道的结果（EpgResultSubItem）。
 */
public class SearchEpgResultItem extends LinearLayout {

	private TextView tvData;
	private TextView tvWeek;
	private LinearLayout llContent;

	public SearchEpgResultItem(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// inflate attaches the layout's children to this view, so the lookups below must come
		// after this call.
		inflate(context, R.layout.search_epg_result_item, this);
		tvData = (TextView) findViewById(R.id.tv_data);
		tvWeek = (TextView) findViewById(R.id.tv_week);
		llContent = (LinearLayout) findViewById(R.id.ll_content_show);
	}

	public TextView getTvData() {
		return tvData;
	}

	public TextView getTvWeek() {
		return tvWeek;
	}

	public LinearLayout getLlContent() {
		return llContent;
	}
}
