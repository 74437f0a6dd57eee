package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Toggles the host's control overlay on touch without consuming the event.
 */
class ControlsHideTouchListener implements View.OnTouchListener {

	final LookBackPlayerFragment host;

	ControlsHideTouchListener(LookBackPlayerFragment host) {
		this.host = host;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		host.toggleControlsVisibility();
		// Returning false leaves the event unconsumed, so the view's own touch handling still runs
		// after the toggle.
		return false;
	}
}
