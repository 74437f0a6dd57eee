/*
 * Forwards every touch on its view to the control fragment's touch handler and returns true,
 * consuming the event.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class ControlTouchListener implements View.OnTouchListener {
	final VodControlFragment player;

	ControlTouchListener(VodControlFragment gs) {
		this.player = gs;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.player.handleTouch(event);
		return true;
	}
}
