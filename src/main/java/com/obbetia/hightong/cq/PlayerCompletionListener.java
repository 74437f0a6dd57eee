/*
 * When playback completes, stops the timer, marks the player paused and shows the paused button.
 * For replay it also fills the progress bar and moves on to the next programme.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.config.PlayType;

import io.vov.vitamio.MediaPlayer;

/** 播放结束：回看接着播下一个节目，其他类型停在结束处 */
class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	private final PlayVideoActivity activity;

	PlayerCompletionListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.chronometer.stop();
		activity.paused = true;
		activity.playButton.setBackgroundResource(R.drawable.iphone_pause_btn);
		if (activity.playType == PlayType.REPLAY) {
			// Progress is set to max before playNextEpg runs, so the bar shows the programme as
			// fully played.
			activity.progressSeekBar.setProgress(activity.progressSeekBar.getMax());
			activity.playNextEpg();
		}
	}
}
