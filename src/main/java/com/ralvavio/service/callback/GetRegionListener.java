package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;

/**
 * Result of the region lookup by location.
 */
public interface GetRegionListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Region region);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
