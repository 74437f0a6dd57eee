package com.ralvavio.player.vod;

import java.util.TimerTask;

/**
 * Posts message 2 to the host's handler each time it runs.
 */
class ProgressTimerTask extends TimerTask {

	final LookBackPlayerFragment host;

	ProgressTimerTask(LookBackPlayerFragment host) {
		this.host = host;
	}

	@Override
	public void run() {
		// Runs on the Timer's thread, so it only posts message 2 and leaves the work to the
		// handler.
		host.handler.sendEmptyMessage(2);
	}
}
