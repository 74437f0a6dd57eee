/*
 * Touches on the volume control call ControlHandler.keepControls and return false, so the seek bar
 * still handles the drag.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

/** 调节音量时保持控制栏显示 */
class VolumeTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	VolumeTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ControlHandler.keepControls(activity);
		return false;
	}
}
