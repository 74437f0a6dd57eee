/*
 * Carries the result of a favorite-EPG request back to FavoriteEpgManager. It tracks the pending
 * request id, stores a non-empty map and has the manager notify its observers on every outcome,
 * with null standing for failure.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetAllEpgsListener;
import com.ralvavio.service.message.EpgPromptMsg;

import java.util.List;
import java.util.Map;

class FavoriteEpgCallback implements GetAllEpgsListener {
	final FavoriteEpgManager owner;

	FavoriteEpgCallback(final FavoriteEpgManager owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String requestId) {
		if (owner.requestId != null) {
			owner.systemManager.cancelReq(owner.requestId);
		}
		owner.requestId = requestId;
	}

	@Override
	public void onFail(int statusCode) {
		owner.requestId = null;
		// EpgPromptMsg supplies the message for this status code, which replaces the default set
		// when the load began.
		String checkType = EpgPromptMsg.getFailMsg("currentEventList",
				statusCode);
		owner.setErrorCode(statusCode);
		owner.setErrorMessage(checkType);
		owner.notifyObservers(null);
	}

	@Override
	public void onExection(Exception ex) {
		// Only the code is set here, so observers get the default message that loadFavoriteEpgs
		// stored before the request.
		owner.setErrorCode(0);
		owner.requestId = null;
		owner.notifyObservers(null);
	}

	@Override
	public void onSuccess(Map<String, List<Epg>> epgs) {
		owner.requestId = null;
		// An empty map counts as failure and keeps the earlier stored map.
		if (epgs != null && epgs.size() > 0) {
			owner.setEpgMap(epgs);
			owner.notifyObservers(epgs);
		} else {
			owner.notifyObservers(null);
		}
	}
}
