/*
 * Touching the programme list restarts the control bar's hide timer; returning false leaves
 * scrolling and clicks to the list itself.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

/** 滑动节目单时保持控制栏显示 */
class EpgListTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	EpgListTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ControlHandler.keepControls(activity);
		return false;
	}
}
