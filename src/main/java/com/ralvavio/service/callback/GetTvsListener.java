package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import java.util.List;

/**
 * Result of a channel list request.
 */
public interface GetTvsListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<Tv> tvs);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
