package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Result of an event search grouped by channel.
 */
public interface SearchListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(LinkedHashMap<Tv, List<Epg>> result);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
