package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Toggles the host's controls on touch without consuming the event.
 */
class ControlsTouchListener implements View.OnTouchListener {

	final OnlinePlayerControlFragment host;

	ControlsTouchListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		host.toggleControls();
		// Returning false leaves the event unconsumed, so the view's own handling still runs.
		return false;
	}
}
