/*
 * Touch listener for the progress area of PlayerControlFragment: each touch restarts the auto-hide
 * delay and is consumed by returning true.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class ControlLayerTouchListener implements View.OnTouchListener {
	final PlayerControlFragment owner;

	ControlLayerTouchListener(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		owner.scheduleAutoHide();
		return true;
	}
}
