package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Same behaviour as ShowTouchListener, as a separate listener class.
 */
class ShowTouchListenerAlt implements View.OnTouchListener {

	final OnlinePlayerControlFragment host;

	ShowTouchListenerAlt(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		host.handleTouch(event);
		// Returning true consumes the event, so the view's own onTouchEvent is skipped and
		// handleTouch gets the whole gesture.
		return true;
	}
}
