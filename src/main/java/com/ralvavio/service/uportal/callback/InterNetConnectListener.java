package com.ralvavio.service.uportal.callback;

/**
 * 用户平台请求的公共回调：请求发出、失败码和异常。
 */
public interface InterNetConnectListener {
	/** 请求已发出，requestId 可用于取消 */
	public void onPrepare(String requestId);

	/** 平台返回失败码（-10 表示返回成功但内容为空） */
	public void onFail(int code);

	/** 网络或解析异常 */
	public void onExection(Exception e);
}
