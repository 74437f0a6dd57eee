/*
 * Posts empty message 2 to the control fragment's handler so the reaction runs on the handler's
 * thread.
 */
package com.ralvavio.player.vod;

import java.util.TimerTask;

class HideControlsTask extends TimerTask {
	final VodControlFragment player;

	HideControlsTask(VodControlFragment gs) {
		this.player = gs;
	}

	@Override
	public void run() {
		this.player.handler.sendEmptyMessage(2);
	}
}
