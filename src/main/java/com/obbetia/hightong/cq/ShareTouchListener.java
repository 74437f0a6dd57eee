/*
 * Touch handler for the share bar: each touch calls ControlHandler.keepControls, and returning
 * false lets the view still handle the event.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

/** 触摸分享栏时保持显示 */
class ShareTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	ShareTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ControlHandler.keepControls(activity);
		return false;
	}
}
