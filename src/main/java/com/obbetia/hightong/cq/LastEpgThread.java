/*
 * Runs on a background thread. It loads the programme list for the day after activity.time on the
 * current channel, then on the UI thread acts on that day's first programme. With changeTv it
 * offers that programme in the end-of-play dialog; otherwise it loads it directly.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.util.DisplayUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** 当天最后一个回看播完：取第二天的节目单，播放（或询问播放）第一个节目 */
class LastEpgThread extends Thread {
	private final PlayVideoActivity activity;
	private final boolean changeTv;

	LastEpgThread(PlayVideoActivity activity, boolean changeTv) {
		this.activity = activity;
		this.changeTv = changeTv;
	}

	@Override
	public void run() {
		try {
			// activity.time must be in yyyy-MM-dd form. Adding 86400000 ms (one day) gives the
			// next date, so the last day of a month rolls over into the first day of the next
			// month.
			Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(activity.time);
			final String next = DisplayUtil.formatDate(new Date(d.getTime() + 86400000L), "yyyy-MM-dd");
			// Keeps the current list object so a failed load can be spotted by identity. The
			// IOException thrown for that case shares the catch block, and its toast, with a parse
			// error.
			List old = activity.epgList;
			activity.loadEpgsByDate(next, activity.tv.getId());
			// loadEpgsByDate keeps the old list when the load fails
			if (activity.epgList == old) throw new IOException();
		} catch (Exception e) {
			e.printStackTrace();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.showToast("暂无下一个节目");
				}
			});
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				List list = activity.epgList;
				// The activity may have started finishing while the load ran, so the list and the
				// finishing state are checked again on the UI thread.
				if (list == null || list.isEmpty() || activity.isFinishing()) {
					activity.showToast("暂无下一个节目");
					return;
				}
				Epg first = (Epg) list.get(0);
				if (changeTv) {
					// A first programme in state 2 is passed to the dialog as type 2; every other
					// state is passed as type 1.
					activity.showPlayEndDialog(first.getState() == 2 ? 2 : 1, first, activity.tv.getId());
				} else {
					activity.loadEpg(activity, activity.nextImage, first, activity.tv.getId());
				}
			}
		});
	}
}
