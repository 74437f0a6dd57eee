/*
 * When the player service reports an interruption, pauses a playing player and puts the timer and
 * play button into the paused state.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.service.PlayerService;

/** 耳机拔出时暂停 */
class PlayerServiceListener implements PlayerService.Listener {
	private final PlayVideoActivity activity;

	PlayerServiceListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInterrupted() {
		// Skipped when there is no player or it is already paused, so repeated interruptions do
		// nothing more.
		if (activity.mediaPlayer != null && !activity.paused) {
			activity.mediaPlayer.pause();
			activity.paused = true;
			activity.chronometer.stop();
			activity.playButton.setBackgroundResource(R.drawable.iphone_pause_btn);
		}
	}
}
