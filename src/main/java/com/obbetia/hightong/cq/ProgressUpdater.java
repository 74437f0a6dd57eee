/*
 * Main-thread ticker that reposts itself every second between start and stopTimer. While playing,
 * live mode shows the wall-clock time. Other modes work out elapsed seconds from the chronometer
 * base and set them as seek bar progress, capped at duration.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.util.DisplayUtil;

import java.util.Date;

/** 每秒刷新进度：回看/本地按计时器推进进度条，直播显示当前时间 */
class ProgressUpdater implements Runnable {
	private final PlayVideoActivity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean running;

	ProgressUpdater(PlayVideoActivity activity, byte unused) {
		this.activity = activity;
	}

	void start() {
		running = true;
		handler.postDelayed(this, 1000);
	}

	void stopTimer() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (!running || activity.progressSeekBar == null) {
			return;
		}
		if (!activity.paused && activity.mediaPlayer != null) {
			if (activity.playType == PlayType.LIVE) {
				activity.startTimeView.setText(DisplayUtil.formatDate(new Date(), "HH:mm:ss"));
			} else {
				// For example, a base 90500 ms before now gives 90 seconds after integer division.
				int seconds = (int) ((SystemClock.elapsedRealtime() - activity.chronometer.getBase()) / 1000);
				activity.progressSeekBar.setMax(activity.duration);
				// Capping at duration keeps the thumb at the end if the timer runs past the
				// programme length.
				activity.progressSeekBar.setProgress(Math.min(seconds, activity.duration));
			}
		}
		// Reposts even while paused or with no player, so the ticker only ends through stopTimer
		// or a missing seek bar.
		handler.postDelayed(this, 1000);
	}
}
