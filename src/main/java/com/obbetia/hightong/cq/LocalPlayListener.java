/*
 * Toggles local-video playback and pauses the chronometer with it, so the elapsed time shown
 * leaves out paused spans.
 */
package com.obbetia.hightong.cq;

import android.os.SystemClock;
import android.view.View;

/** 本地视频暂停/继续 */
class LocalPlayListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	private long pausedAt;

	LocalPlayListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.mediaPlayer == null) {
			return;
		}
		if (activity.paused) {
			activity.mediaPlayer.start();
			activity.paused = false;
			activity.playButton.setBackgroundResource(R.drawable.play_btn);
			// Moving the base forward by the paused span resumes the count where it stopped, e.g.
			// a 5 s pause adds 5000 ms to the base.
			activity.chronometer.setBase(activity.chronometer.getBase() + SystemClock.elapsedRealtime() - pausedAt);
			activity.chronometer.start();
		} else {
			activity.mediaPlayer.pause();
			activity.paused = true;
			activity.playButton.setBackgroundResource(R.drawable.iphone_pause_btn);
			// Records when the pause began, for the base shift made on resume.
			pausedAt = SystemClock.elapsedRealtime();
			activity.chronometer.stop();
		}
	}
}
