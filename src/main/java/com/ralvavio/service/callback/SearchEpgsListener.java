package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import java.util.List;

/**
 * Result of an event search as one list.
 */
public interface SearchEpgsListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
