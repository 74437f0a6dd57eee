/*
 * Rebuilds the play record screen on each message. Message 2 first shows a network error toast.
 * Then, for any message, it creates fresh adapters for both lists, toggles the empty views, and
 * sets the click and long-click handlers. A live item plays its channel. A replay item plays its
 * programme unless the programme's date is out of range, in which case the expired dialog opens
 * instead.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.cq.adapter.RecordAdapter;
import com.obbetia.hightong.cq.adapter.RecordBackAdapter;
import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.domain.TvAndEpg;
import com.obbetia.hightong.cq.util.PlayHelper;

/** 1 显示播放记录列表，2 加载失败 */
class RecordHandler extends Handler {
	private final PlayRecode activity;

	RecordHandler(PlayRecode activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			PlayRecode.showToast(activity, "网络异常，请稍后再试");
		}
		// One PlayHelper is shared by both click handlers.
		final PlayHelper helper = new PlayHelper(activity, activity.toast, activity.toastText);
		activity.onlineAdapter = new RecordAdapter(activity, activity.records);
		activity.backAdapter = new RecordBackAdapter(activity, activity.backRecords);
		activity.onlineList.setAdapter(activity.onlineAdapter);
		activity.backList.setAdapter(activity.backAdapter);
		// Each empty view is shown only when its list is empty at the time the message is handled.
		activity.onlineEmptyView.setVisibility(activity.records.isEmpty() ? View.VISIBLE : View.GONE);
		activity.backEmptyView.setVisibility(activity.backRecords.isEmpty() ? View.VISIBLE : View.GONE);
		activity.onlineList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes records directly, so records must stay in step with the
				// adapter's data.
				helper.playLive((Tv) activity.records.get(position), null);
			}
		});
		activity.backList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Epg epg = ((TvAndEpg) activity.backRecords.get(position)).getEpg();
				// The range check uses the programme's date. A record that is too old is offered
				// for deletion instead of played.
				if (!PlayVideoActivity.isWithinRange(activity, epg.getDate())) {
					activity.showExpiredDialog(position);
				} else {
					// Replay needs a Tv, so one is built from the programme's channel id and name.
					helper.playReplay(new Tv(epg.getChannelId(), epg.getChannelName(), 0, null), epg);
				}
			}
		});
		// One long-click handler serves both lists. It passes only the position, and the confirm
		// step picks the list by the current tab.
		AdapterView.OnItemLongClickListener delete = new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				PlayRecode.showDeleteDialog(activity, position);
				return true;
			}
		};
		activity.onlineList.setOnItemLongClickListener(delete);
		activity.backList.setOnItemLongClickListener(delete);
	}
}
