/*
 * Once-per-second tick that copies the player view's position, in whole seconds, into
 * PlayerControlFragment's seek bar. It stops when the view is null.
 */
package com.ralvavio.player.vod;

class ProgressUpdater implements Runnable {
	final PlayerControlFragment owner;

	ProgressUpdater(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (FullScreenPlayerFragment.playerView != null) {
			long progress = (long) (FullScreenPlayerFragment.playerView
					.getCurrentPosition() / 1000);
			owner.seekBar.setProgress((int) progress);
			owner.handler.postDelayed(owner.progressRunnable, 1000L);
		}
	}
}
