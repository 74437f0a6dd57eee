package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;

/**
 * Result of the channel query.
 */
public interface ChannelSearchListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Tv tv);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
