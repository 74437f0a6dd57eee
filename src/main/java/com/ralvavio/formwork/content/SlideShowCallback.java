/*
 * Carries the result of a slide-show list request back to SlideShowManager. It tracks the pending
 * request id and has the manager notify its listeners on every outcome, with null standing for
 * failure.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.service.callback.GetSlideShowListListener;
import com.ralvavio.service.message.EpgPromptMsg;

import java.util.List;

class SlideShowCallback implements GetSlideShowListListener {
	final SlideShowManager owner;

	SlideShowCallback(final SlideShowManager owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String requestId) {
		// The previous pending request is cancelled before the new id is stored.
		if (owner.requestId != null) {
			owner.systemManager.cancelReq(owner.requestId);
		}
		owner.requestId = requestId;
	}

	@Override
	public void onFail(int statusCode) {
		owner.requestId = null;
		String checkType = EpgPromptMsg.getFailMsg("currentEventList",
				statusCode);
		owner.setErrorCode(statusCode);
		owner.setErrorMessage(checkType);
		owner.notifyObservers(null);
	}

	@Override
	public void onExection(Exception ex) {

		// No error values are set, so listeners get the code and message that were reset when the
		// load began.
		owner.requestId = null;

		owner.notifyObservers(null);
	}

	@Override
	public void onSuccess(List<SlideShow> slideShows) {
		owner.requestId = null;
		// An empty list is reported as failure and keeps the earlier stored list.
		if (slideShows != null && slideShows.size() > 0) {
			owner.setSlideShows(slideShows);
			owner.notifyObservers(slideShows);
		} else {
			owner.notifyObservers(null);
		}
	}
}
