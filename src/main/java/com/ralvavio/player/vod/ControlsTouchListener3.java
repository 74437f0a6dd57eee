/*
 * On a touch of the play panel, refreshes both side buttons and toggles the controls, then returns
 * false so the event keeps propagating to other handlers.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class ControlsTouchListener3 implements View.OnTouchListener {
	final VodControlFragment player;

	ControlsTouchListener3(VodControlFragment gs) {
		this.player = gs;
	}

	/**
	 * 	 播放面板触摸事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		this.player.updateLeftButton();
		this.player.updateRightButton();
		this.player.toggleControls();
		return false;
	}
}
