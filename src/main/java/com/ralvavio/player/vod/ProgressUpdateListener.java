package com.ralvavio.player.vod;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.utils.CountdownTimer;

/**
 * Advances the host's progress bar on each tick and reloads EPG data for the current channel when the timer finishes.
 */
class ProgressUpdateListener implements CountdownTimer.OnTimerListener {

	final OnlinePlayerControlFragment host;

	ProgressUpdateListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onTick(int elapsedMillis) {
		// Counts ticks and ignores elapsedMillis, so the bar advances one unit per tick.
		host.progressSeconds++;
		if (host.bigSeekBar != null) {
			host.bigSeekBar.setProgress(host.progressSeconds);
		}
	}

	@Override
	public void onFinish() {
		// Stops the countdown before reloading; with no current channel nothing is reloaded.
		host.timeUpdater.stopCountdown();
		Tv currentTv = PlayerState.getCurrentTv();
		if (currentTv != null) {
			host.loadEpgIfNeeded(currentTv);
		}
	}
}
