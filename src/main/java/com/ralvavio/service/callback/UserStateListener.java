package com.ralvavio.service.callback;

/**
 * Result of a request that returns no data.
 */
public interface UserStateListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess();

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
