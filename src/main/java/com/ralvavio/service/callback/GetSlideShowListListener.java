package com.ralvavio.service.callback;

import com.ralvavio.bean.SlideShow;
import java.util.List;

/**
 * Result of the slideshow list request.
 */
public interface GetSlideShowListListener {

	/** the request was sent; requestId cancels it */
	void onPrepare(String requestId);

	void onSuccess(List<SlideShow> slideShows);

	/** the portal answered with this return code (-10: nothing usable in the reply) */
	void onFail(int code);

	/** transport or reply format error */
	void onExection(Exception e);
}
