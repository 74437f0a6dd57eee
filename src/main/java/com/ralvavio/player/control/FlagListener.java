/*
 * Callback that receives one boolean each time a controller flag changes.
 */
package com.ralvavio.player.control;

public interface FlagListener {

	/**
	 * 标志变化事件。
	 */
	public void onFlagChanged(boolean result);

}
