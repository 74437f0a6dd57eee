package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import java.util.List;

/**
 * Result of the favourite event list request.
 */
public interface GetEventCollectionListListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
