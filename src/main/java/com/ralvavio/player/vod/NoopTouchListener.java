/*
 * Returns false for every touch, so the event goes on to the view's other handling. The stored
 * host is never used.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Leaves touch events unconsumed.
 */
class NoopTouchListener implements View.OnTouchListener {

	final LookBackPlayerFragment host;

	NoopTouchListener(LookBackPlayerFragment host) {
		this.host = host;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}
}
