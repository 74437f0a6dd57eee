package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;

/**
 * Result of the region detail request: the region and its video entry.
 */
public interface GetRegionInfoListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Region region, RegionVideo regionVideo);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
