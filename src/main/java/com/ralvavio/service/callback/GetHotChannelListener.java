package com.ralvavio.service.callback;

import com.ralvavio.bean.HotChannel;
import java.util.List;

/**
 * Result of the hot channel list request.
 */
public interface GetHotChannelListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<HotChannel> hotChannels);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
