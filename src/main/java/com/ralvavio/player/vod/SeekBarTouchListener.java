package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes touch events to the host's touch handler and consumes them.
 */
class SeekBarTouchListener implements View.OnTouchListener {

	final LookBackPlayerFragment host;

	SeekBarTouchListener(LookBackPlayerFragment host) {
		this.host = host;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		host.handleTouchEvent(event);
		// Returning true consumes the event, so the view's own onTouchEvent is skipped and the
		// host handler gets the whole gesture.
		return true;
	}
}
