/*
 * Any touch on the bottom control bar restarts the auto-hide timer; returning false leaves the
 * touch to be handled normally by the bar.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

/** 触摸底部控制栏时保持显示 */
class BottomTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	BottomTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ControlHandler.keepControls(activity);
		return false;
	}
}
