package com.ralvavio.player.control;

/**
 * 描述：异常信息监听器。
 */
public interface ErrorListener {

	/**
	 * 服务异常事件。
	 */
	public void onError(int code, String msg);

}
