/*
 * Keeps the player controls shown on any touch of the progress bar and, during live playback,
 * consumes the touch so the bar cannot be dragged.
 */
package com.obbetia.hightong.cq;

import android.view.MotionEvent;
import android.view.View;

import com.obbetia.hightong.cq.config.PlayType;

/** 直播不能拖动进度；其他类型拖动时保持控制栏显示 */
class ProgressTouchListener implements View.OnTouchListener {
	private final PlayVideoActivity activity;

	ProgressTouchListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ControlHandler.keepControls(activity);
		// Returning true consumes the event before the seek bar handles it.
		return activity.playType == PlayType.LIVE;
	}
}
