/*
 * Top bar touch listener: each touch restarts auto-hide and is consumed by returning true.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class TopBarTouchListener implements View.OnTouchListener {
	final PlayerControlFragment owner;

	TopBarTouchListener(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		owner.scheduleAutoHide();
		return true;
	}
}
