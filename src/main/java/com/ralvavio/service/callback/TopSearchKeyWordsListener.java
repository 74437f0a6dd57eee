package com.ralvavio.service.callback;

import com.ralvavio.bean.TopSearchKey;
import java.util.List;

/**
 * Result of the hot search words request.
 */
public interface TopSearchKeyWordsListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<TopSearchKey> keys);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
