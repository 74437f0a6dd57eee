/*
 * Rebuilds both favorite lists of Mycollection on each message: new adapters over onlineItems and
 * backItems, empty views toggled by list emptiness, and click and long-click listeners attached.
 * Message 2 first toasts a network error; any other code only rebuilds.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.cq.adapter.CollectionAdapter;
import com.obbetia.hightong.cq.adapter.CollectionBackAdapter;
import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.util.PlayHelper;

/** 1 显示收藏列表，2 加载失败 */
class CollectionHandler extends Handler {
	private final Mycollection activity;

	CollectionHandler(Mycollection activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			Mycollection.showToast(activity, "网络异常，请稍后再试");
		}
		// One PlayHelper, built from the activity's toast views, is shared by both click
		// listeners.
		final PlayHelper helper = new PlayHelper(activity, activity.toast, activity.toastText);
		activity.onlineAdapter = new CollectionAdapter(activity, activity.onlineItems);
		activity.backAdapter = new CollectionBackAdapter(activity, activity.backItems);
		activity.onlineList.setAdapter(activity.onlineAdapter);
		activity.backList.setAdapter(activity.backAdapter);
		activity.onlineEmptyView.setVisibility(activity.onlineItems.isEmpty() ? View.VISIBLE : View.GONE);
		activity.backEmptyView.setVisibility(activity.backItems.isEmpty() ? View.VISIBLE : View.GONE);
		activity.onlineList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// onlineItems entries are cast to Tv and played live.
				helper.playLive((Tv) activity.onlineItems.get(position), null);
			}
		});
		activity.backList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Epg epg = (Epg) activity.backItems.get(position);
				// A replay favorite whose date is outside the allowed range opens the expired
				// dialog, which offers deletion instead of playing.
				if (!PlayVideoActivity.isWithinRange(activity, epg.getDate())) {
					activity.showExpiredDialog(position);
				} else {
					// Replay needs a channel, so a Tv is built from the programme's channel id and
					// name, with type 0 and no logo.
					helper.playReplay(new Tv(epg.getChannelId(), epg.getChannelName(), 0, null), epg);
				}
			}
		});
		// One listener serves both lists; returning true consumes the long press so no click
		// follows it.
		AdapterView.OnItemLongClickListener delete = new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				activity.showDeleteDialog(position);
				return true;
			}
		};
		activity.onlineList.setOnItemLongClickListener(delete);
		activity.backList.setOnItemLongClickListener(delete);
	}
}
