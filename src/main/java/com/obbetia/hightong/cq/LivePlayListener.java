/*
 * Toggles live playback between paused and playing. The paused flag and the play button's image
 * change together with each player call.
 */
package com.obbetia.hightong.cq;

import android.os.SystemClock;
import android.view.View;

/** 直播暂停/继续 */
class LivePlayListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	private long pausedAt;

	LivePlayListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Before a player exists, a click does nothing.
		if (activity.mediaPlayer == null) {
			return;
		}
		// The paused flag alone decides which way the toggle goes, so it must stay in step with
		// the actual player state.
		if (activity.paused) {
			activity.mediaPlayer.start();
			activity.paused = false;
			activity.playButton.setBackgroundResource(R.drawable.play_btn);
			
		} else {
			activity.mediaPlayer.pause();
			activity.paused = true;
			activity.playButton.setBackgroundResource(R.drawable.iphone_pause_btn);
			
		}
	}
}
