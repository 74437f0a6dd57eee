package com.obbetia.hightong.cq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** 热门搜索关键字 */
public class HotKeywordAdapter extends BaseAdapter {
	private final Context context;
	private final String[] keywords;

	public HotKeywordAdapter(Context context, String[] keywords) {
		this.context = context;
		this.keywords = keywords;
	}

	@Override
	public int getCount() {
		return keywords.length;
	}

	@Override
	public Object getItem(int position) {
		return keywords[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		text.setText(keywords[position]);
		text.setTextColor(Color.WHITE);
		text.setGravity(Gravity.CENTER);
		text.setSingleLine(true);
		text.setPadding(10, 15, 10, 15);
		return text;
	}
}
