package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;

/**
 * Result of a channel play request: the channel with its play link. Codes -3/-4 deliver it as a preview.
 */
public interface GetTvListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Tv tv);

	void onSuccessPreview(int code, Tv tv);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
