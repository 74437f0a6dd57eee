/*
 * While the shared player view exists, copies its position divided by 1000 into both seek bars and
 * the break point, then reposts itself after one second; a null view ends the loop.
 */
package com.ralvavio.player.vod;

class ProgressUpdateTask implements Runnable {
	final VodControlFragment player;

	ProgressUpdateTask(VodControlFragment gs) {
		this.player = gs;
	}

	@Override
	public void run() {
		if (FullScreenPlayerFragment.playerView != null) {
			int tickMs = FullScreenPlayerFragment.playerView.getCurrentPosition() / 1000;
			this.player.bigSeekBar.setProgress(tickMs);
			this.player.smallSeekBar.setProgress(tickMs);
			this.player.breakPoint = tickMs;
			this.player.seekToBreakPoint();
			this.player.handler.postDelayed(this.player.progressRunnable, 1000L);
		}
	}
}
