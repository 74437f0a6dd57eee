package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import java.util.List;
import java.util.Map;

/**
 * Result of the current/next events of several channels, keyed by channel id.
 */
public interface GetAllEpgsListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Map<String, List<Epg>> epgs);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
