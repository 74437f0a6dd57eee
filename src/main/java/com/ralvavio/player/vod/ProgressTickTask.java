/*
 * Posts empty message 3 to the control fragment's handler so the reaction runs on the handler's
 * thread.
 */
package com.ralvavio.player.vod;

import java.util.TimerTask;

class ProgressTickTask extends TimerTask {
	final VodControlFragment player;

	ProgressTickTask(VodControlFragment gs) {
		this.player = gs;
	}

	@Override
	public void run() {
		this.player.handler.sendEmptyMessage(3);
	}
}
