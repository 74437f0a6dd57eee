package com.obbetia.hightong.cq.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.cq.PlayVideoActivity;
import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.util.PlayHelper;

import java.util.List;

/**
 * A channel's programmes of one day. Past programmes play as replay, the one on air plays live,
 * later ones only show a tip. In the player the list marks the programme playing
 * (currentPosition) and a tap replaces the player.
 */
public class EpgAdapter extends BaseAdapter {
	private final Context context;
	private final List list;
	private final Tv tv;
	private final Activity activity;
	private final PlayHelper helper;
	/** 正在播放的节目位置 */
	public int currentPosition;

	public EpgAdapter(Context context, List list, Toast toast, TextView toastText, Tv tv, Activity activity,
			int type, PlayHelper helper) {
		this.context = context;
		this.list = list;
		this.tv = tv;
		this.activity = activity;
		this.helper = helper != null ? helper : new PlayHelper(activity, toast, toastText);
		currentPosition = 0;
		int epgId = activity.getIntent().getIntExtra("epgid", 0);
		for (int i = 0; i < list.size(); i++) {
			Epg e = (Epg) list.get(i);
			if (type == PlayType.LIVE ? e.getState() == 2 : e.getId() == epgId) {
				currentPosition = i;
			}
		}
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

	/** 播放第 position 个节目 */
	public void play(int position) {
		Epg epg = (Epg) list.get(position);
		if (epg.getState() == 0) {
			helper.showToast("节目尚未开始");
			return;
		}
		if (epg.getState() == 1 && !epg.isLookBack()) {
			helper.showToast("该节目不支持回看");
			return;
		}
		if (epg.getState() == 2) {
			helper.playLive(tv, epg);
		} else {
			helper.playReplay(tv, epg);
		}
		if (activity instanceof PlayVideoActivity) {
			activity.finish();
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Epg epg = (Epg) list.get(position);
		LinearLayout row = new LinearLayout(context);
		row.setPadding(15, 15, 15, 15);
		TextView time = new TextView(context);
		time.setText(epg.getStartTime());
		time.setPadding(0, 0, 20, 0);
		TextView name = new TextView(context);
		name.setText(epg.getName());
		name.setSingleLine(true);
		TextView state = new TextView(context);
		state.setText(epg.getState() == 2 ? "直播" : epg.getState() == 1 ? (epg.isLookBack() ? "回看" : "") : "");
		int color = position == currentPosition && activity instanceof PlayVideoActivity ? Color.parseColor("#DC9D0C")
				: epg.getState() == 0 ? Color.GRAY : Color.WHITE;
		time.setTextColor(color);
		name.setTextColor(color);
		state.setTextColor(Color.parseColor("#DC9D0C"));
		row.addView(time);
		row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		row.addView(state);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				play(position);
			}
		});
		return row;
	}
}
