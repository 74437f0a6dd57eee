/*
 * Adapter with two layouts chosen by itemWidth. The first constructor leaves itemWidth at 0 for
 * guide rows and keeps the selected day. The second sets a positive width for home tiles and gives
 * PlayHelper toast views. Every getView call builds its item from scratch in code. The current
 * programme is looked up in the application's EPG map by channel id.
 */
package com.obbetia.hightong.cq.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.cq.Channel;
import com.obbetia.hightong.cq.TvEpgs;
import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.util.ImageLoader;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.PlayHelper;

import java.util.List;
import java.util.Map;

/**
 * Channels. On the home page (item width given) each item is a logo tile whose tap plays the
 * channel live; on the guide page each row shows the channel and its current programme, a tap
 * opens the channel's 7-day guide and the play button plays it live.
 */
public class ChannelAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Raw list of Tv items; getCount treats null as empty.
	 */
	private final List list;
	private final MyApplication app;
	/**
	 * Day passed to the guide screen; null in the home-page form.
	 */
	private final String selectedDay;
	private final int itemWidth;
	private final PlayHelper playHelper;
	private final ImageLoader loader;

	public ChannelAdapter(Context context, List list, String selectedDay, MyApplication app) {
		this.context = context;
		this.list = list;
		this.selectedDay = selectedDay;
		this.app = app;
		// Zero selects the row layout in getView.
		this.itemWidth = 0;
		this.playHelper = new PlayHelper(context, null, null);
		this.loader = new ImageLoader(context);
	}

	public ChannelAdapter(Context context, List list, Toast toast, TextView toastText, int itemWidth) {
		this.context = context;
		this.list = list;
		this.selectedDay = null;
		this.app = (MyApplication) context.getApplicationContext();
		this.itemWidth = itemWidth;
		this.playHelper = new PlayHelper(context, toast, toastText);
		this.loader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the channel's own id rather than the position.
		return ((Tv) list.get(position)).getId();
	}

	/** 正在播出的节目，没有时为 null */
	Epg currentEpg(Tv tv) {
		// A missing app, map, entry or an empty list all yield null. Keys are the id as a string,
		// so id 12 looks up "12", and the first entry counts as current.
		Map map = app == null ? null : app.getEpgMap();
		List epgs = map == null ? null : (List) map.get(String.valueOf(tv.getId()));
		return epgs == null || epgs.isEmpty() ? null : (Epg) epgs.get(0);
	}

	/** 首页：可用频道直接播放 */
	public void onItemClick(int position) {
		Tv tv = (Tv) list.get(position);
		// Only a Channel with status 0 is skipped; plain Tv items and channels with any other
		// status play live.
		if (!(tv instanceof Channel) || ((Channel) tv).getStatus() != 0) {
			playHelper.playLive(tv, currentEpg(tv));
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Tv tv = (Tv) list.get(position);
		// convertView is ignored, so every item is built again each time it scrolls into view.
		ImageView logo = new ImageView(context);
		TextView name = new TextView(context);
		name.setText(tv.getName());
		name.setTextColor(Color.WHITE);
		name.setSingleLine(true);
		loader.display(tv.getLogoUrl(), logo);
		LinearLayout item = new LinearLayout(context);
		// A positive itemWidth gives the home tile: a square logo, e.g. 100 by 100, with the name
		// centred below at the same width.
		if (itemWidth > 0) {
			item.setOrientation(LinearLayout.VERTICAL);
			item.setGravity(Gravity.CENTER_HORIZONTAL);
			item.setPadding(5, 5, 5, 5);
			item.addView(logo, new LinearLayout.LayoutParams(itemWidth, itemWidth));
			name.setGravity(Gravity.CENTER);
			item.addView(name, new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
			return item;
		}
		item.setOrientation(LinearLayout.HORIZONTAL);
		item.setGravity(Gravity.CENTER_VERTICAL);
		item.setPadding(10, 10, 10, 10);
		// Guide row: a fixed 80 by 80 logo, then a text column that takes the remaining width
		// through weight 1, then the play button.
		item.addView(logo, new LinearLayout.LayoutParams(80, 80));
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setPadding(15, 0, 0, 0);
		texts.addView(name);
		TextView program = new TextView(context);
		Epg epg = currentEpg(tv);
		// With an entry starting at 19:00 named News, the label is the playing prefix followed by
		// "19:00 News".
		program.setText(epg == null ? "暂无节目信息" : "正在播放：" + epg.getStartTime() + " " + epg.getName());
		program.setTextColor(Color.LTGRAY);
		texts.addView(program);
		item.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		TextView play = new TextView(context);
		play.setText("直播");
		play.setTextColor(Color.parseColor("#DC9D0C"));
		play.setPadding(20, 20, 20, 20);
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The programme is looked up again at tap time, so an EPG map refreshed since the
				// row was built is used.
				playHelper.playLive(tv, currentEpg(tv));
			}
		});
		item.addView(play);
		// Tapping elsewhere in the row opens TvEpgs with the Tv and selectedDay as extras;
		// putExtra needs Tv to be Serializable or Parcelable.
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TvEpgs.class);
				intent.putExtra("tv", tv);
				intent.putExtra("day", selectedDay);
				context.startActivity(intent);
			}
		});
		return item;
	}
}
