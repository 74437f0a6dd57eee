/*
 * Dispatches message codes to the control fragment on the handler's thread: 4 seeks to progress, 3
 * saves the break point, 1 broadcasts removal code 3 and clears the share flag, 2 updates the
 * clock, and 12 hides overlays and marks the panel visible.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.RemovalNotifier;

class PlayerHandler2 extends Handler {
	final VodControlFragment player;

	PlayerHandler2(VodControlFragment gs) {
		this.player = gs;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			this.player.seekToProgress();
			break;
		case 3:
			this.player.saveBreakPoint();
			break;
		case 1:
			RemovalNotifier.getInstance().notifyRemoval(3);
			this.player.shareOpened = false;
			break;
		case 2:
			this.player.updateClock();
			break;
		case 12:
			this.player.hideAllOverlays();
			this.player.panelVisible = true;
			break;
		}
	}
}
