/*
 * A press on the video surface toggles the controls: if the bottom bar is visible, message 1 goes
 * to the handler at once; otherwise ControlHandler.showControls runs.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

/** 点画面：显示或隐藏控制栏 */
class SurfaceTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	SurfaceTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (activity.bottomContainer.getVisibility() == View.VISIBLE) {
				// Drops any queued message 1 first, so only this immediate one is delivered.
				activity.handler.removeMessages(1);
				activity.handler.sendEmptyMessage(1);
			} else {
				ControlHandler.showControls(activity);
			}
		}
		return true;
	}
}
