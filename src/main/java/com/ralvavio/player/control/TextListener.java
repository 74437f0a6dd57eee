package com.ralvavio.player.control;

/**
 * 描述：点播信息监听器。
 */
public interface TextListener {

	/**
	 * 某个事件的监听方法。
	 */
	public void onText(boolean success, int num, String text);

	/**
	 * 得到key作为标志。
	 */
	public String getKey();

}
