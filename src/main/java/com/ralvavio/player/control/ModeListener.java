package com.ralvavio.player.control;

/**
 * 描述：通知方法。
 */
public interface ModeListener {

	/**
	 * 某个事件的通知方法。
	 */
	public void onModeChanged(int success);

}
