package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import java.util.List;

/**
 * Result of the region list request.
 */
public interface GetRegionListListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<Region> regions);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
