package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;

/**
 * Result of an event play request. Codes -3/-4 deliver the event as a preview.
 */
public interface GetEpgListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(Epg epg);

	void onSuccessPreview(int code, Epg epg);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
