package com.ralvavio.player.vod;

import java.util.TimerTask;

/**
 * Posts message 3 to the host's handler each time it runs.
 */
class EpgTimerTask extends TimerTask {

	final LookBackPlayerFragment host;

	EpgTimerTask(LookBackPlayerFragment host) {
		this.host = host;
	}

	@Override
	public void run() {
		// Runs on the Timer's thread, so it only posts message 3 and leaves the work to the
		// handler.
		host.handler.sendEmptyMessage(3);
	}
}
