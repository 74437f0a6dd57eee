/*
 * Runs on its own thread. It works out the day before the given date, checks that the day is
 * within the allowed range, and loads that day's programme list into the activity. Then, on the UI
 * thread, it plays the list's last programme. Each toast is posted to the UI thread.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.util.DisplayUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** 当天第一个节目时点“上一个”：取前一天的节目单，播放最后一个节目 */
class PreviousEpgThread extends Thread {
	private final PlayVideoActivity activity;
	private final String date;

	PreviousEpgThread(PlayVideoActivity activity, String date) {
		this.activity = activity;
		this.date = date;
	}

	@Override
	public void run() {
		try {
			Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
			// Subtracts 86400000 ms, one day, from midnight of the parsed date and formats the
			// result back as yyyy-MM-dd, so month and year starts roll back correctly.
			String prev = DisplayUtil.formatDate(new Date(d.getTime() - 86400000L), "yyyy-MM-dd");
			if (!PlayVideoActivity.isWithinRange(activity, prev)) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.showToast("没有更早的节目");
					}
				});
				return;
			}
			// The failure check compares by identity, so a successful load must assign a new list
			// object.
			List old = activity.epgList;
			activity.loadEpgsByDate(prev, activity.tv.getId());
			// loadEpgsByDate keeps the old list when the load fails
			if (activity.epgList == old) throw new IOException();
		} catch (Exception e) {
			// Any exception, including a ParseException from a malformed date string, ends here
			// and shows the load-failed toast.
			e.printStackTrace();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.showToast("节目单加载失败");
				}
			});
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				List list = activity.epgList;
				if (list != null && !list.isEmpty()) {
					// The previous day's last entry is the programme just before the current day's
					// first.
					Epg last = (Epg) list.get(list.size() - 1);
					activity.loadEpg(activity, activity.lastImage, last, activity.tv.getId());
				}
			}
		});
	}
}
