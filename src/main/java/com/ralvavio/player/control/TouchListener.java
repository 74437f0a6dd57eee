package com.ralvavio.player.control;

import android.view.MotionEvent;

/**
 * 描述：屏幕触摸事件监听器。
 */
public interface TouchListener {

	/**
	 * 屏幕触摸事件监听方法。
	 */
	public boolean onTouch(MotionEvent event);

}
