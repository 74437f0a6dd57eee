package com.ralvavio.player.control;

/**
 * 描述：状态信息数据监听器。
 */
public interface StatusListener {

	/**
	 * 某个事件的监听方法。
	 */
	public void onStatus(int status, String type);

}
