/*
 * Forwards every screen touch to the control fragment's touch handler and returns true, consuming
 * the event so the view's own handling does not run.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
	final VodControlFragment player;

	PlayerTouchListener(VodControlFragment gs) {
		this.player = gs;
	}

	// 屏幕触碰事件
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.player.handleTouch(event);
		return true;
	}
}
