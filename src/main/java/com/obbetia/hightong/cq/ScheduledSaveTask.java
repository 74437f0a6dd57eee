/*
 * Runnable that, each time it runs, passes the activity's epgId and current seek-bar position to
 * PlayVideoActivity.requestCountdown, skipping while paused or before the seek bar exists.
 */
package com.obbetia.hightong.cq;

/** 定时记录回看进度 */
class ScheduledSaveTask implements Runnable {
	private final PlayVideoActivity activity;

	ScheduledSaveTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressSeekBar != null && !activity.paused) {
			PlayVideoActivity.requestCountdown(activity, activity.epgId, activity.progressSeekBar.getProgress());
		}
	}
}
