/*
 * Once-per-second progress tick for LookBackPlayerFragment; it stops re-posting itself when the
 * static player view is null.
 */
package com.ralvavio.player.vod;

class ProgressTimerRunnable implements Runnable {
	final LookBackPlayerFragment owner;

	ProgressTimerRunnable(LookBackPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (FullScreenPlayerFragment.playerView != null) {
			long currentPosition = FullScreenPlayerFragment.playerView
					.getCurrentPosition() / 1000;
			int max = owner.seekBar.getMax();
			// calcSeekDelta maps the max and the position in seconds to a bar value. That value is
			// also stored as playedSeconds before progress is reported.
			int progress = owner.calcSeekDelta(max, currentPosition);
			owner.seekBar.setProgress(progress);
			owner.playedSeconds = progress;
			owner.reportPlaybackProgress();
			owner.handler.postDelayed(owner.progressRunnable, 1000L);
		}
	}
}
