/*
 * Touches on the top bar call ControlHandler.keepControls; returning true consumes them, unlike
 * the share and volume listeners, which return false.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

/** 触摸顶部栏时保持显示 */
class TopTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	TopTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ControlHandler.keepControls(activity);
		return true;
	}
}
