package com.ralvavio.service.callback;

import com.ralvavio.bean.TvGroup;
import java.util.List;

/**
 * Result of the channel group list request.
 */
public interface GetTvGroupsListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<TvGroup> groups);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
