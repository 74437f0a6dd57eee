package com.ralvavio.player.vod;

import java.util.TimerTask;

/**
 * Posts message 2 to the host's handler each time it runs.
 */
class TimeShiftTimerTask extends TimerTask {

	final OnlinePlayerControlFragment host;

	TimeShiftTimerTask(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void run() {
		// Runs on the Timer's thread, so it only posts message 2 and leaves the clock refresh to
		// the handler.
		host.handler.sendEmptyMessage(2);
	}
}
