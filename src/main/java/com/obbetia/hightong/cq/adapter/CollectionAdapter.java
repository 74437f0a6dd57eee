package com.obbetia.hightong.cq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.domain.TvAndEpg;

import java.util.List;

/**
 * Rows of channels (Tv), programmes (Epg) or play records (TvAndEpg): title and detail line.
 * Taps and long taps are handled by the page.
 */
public class CollectionAdapter extends BaseAdapter {
	final Context context;
	final List list;

	public CollectionAdapter(Context context, List list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	String title(Object item) {
		if (item instanceof TvAndEpg) {
			return ((TvAndEpg) item).getEpg().getName();
		}
		return item instanceof Epg ? ((Epg) item).getName() : ((Tv) item).getName();
	}

	String detail(Object item) {
		if (item instanceof TvAndEpg) {
			TvAndEpg t = (TvAndEpg) item;
			int sec = Integer.parseInt(t.getRecord().getPlayTime().length() == 0 ? "0" : t.getRecord().getPlayTime());
			return t.getTv().getName() + "  " + t.getEpg().getDate() + " " + t.getEpg().getStartTime() + "  已观看"
					+ (sec / 60) + "分钟";
		}
		if (item instanceof Epg) {
			Epg e = (Epg) item;
			return e.getChannelName() + "  " + e.getDate() + " " + e.getStartTime() + "-" + e.getEndTime();
		}
		return "直播";
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = list.get(position);
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		row.setPadding(20, 15, 20, 15);
		TextView title = new TextView(context);
		title.setText(title(item));
		title.setTextColor(Color.WHITE);
		title.setTextSize(16);
		TextView detail = new TextView(context);
		detail.setText(detail(item));
		detail.setTextColor(Color.LTGRAY);
		row.addView(title);
		row.addView(detail);
		return row;
	}
}
