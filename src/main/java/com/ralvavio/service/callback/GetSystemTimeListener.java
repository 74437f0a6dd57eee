package com.ralvavio.service.callback;

/**
 * Result of the server time request (yyyy-MM-dd HH:mm:ss).
 */
public interface GetSystemTimeListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(String time);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
