package com.ralvavio.service.callback;

import com.ralvavio.bean.Configure;

/**
 * Result of the terminal configuration request.
 */
public interface GetConfigListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Configure configure);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
