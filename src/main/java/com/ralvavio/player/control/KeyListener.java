package com.ralvavio.player.control;

/**
 * 描述：遥控器按键事件监听器。
 */
public interface KeyListener {

	/**
	 * 遥控器按键事件监听器
	 */
	public boolean onKey(int keyCode);

}
