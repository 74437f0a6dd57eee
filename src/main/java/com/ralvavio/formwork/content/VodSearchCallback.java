/*
 * Receives the VOD half of a VodSearchManager search and passes both halves to the manager's
 * listener once the channel half is in as well.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.ArrayList;
import java.util.List;

class VodSearchCallback implements GetVodListCommonListener {
	final VodSearchManager owner;

	VodSearchCallback(final VodSearchManager owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String contentId) {

		// Any previous pending VOD search is cancelled through vodManager before the new id is
		// kept.
		if (owner.vodRequestId == null) {
			owner.vodRequestId = contentId;
		} else {
			owner.vodManager.cancelReq(owner.vodRequestId);
			owner.vodRequestId = contentId;
		}
	}

	@Override
	public void onFail(int statusCode) {
		owner.vodRequestId = null;
		// Failure stores an empty list rather than null, so the search can still complete with an
		// empty VOD half. A status code of -2 then also triggers autoLogin.
		owner.vodList = new ArrayList<VOD>();
		if (owner.hasResults() && owner.listener != null) {
			owner.listener.onResult(owner.vodList, owner.searchResult);
		}
		switch (statusCode) {
		case -2:
			LoginManager.getInstance(owner.context).autoLogin();
			break;
		default:
			break;
		}
	}

	@Override
	public void onExection(Exception ex) {
		owner.vodRequestId = null;
		owner.vodList = new ArrayList<VOD>();
		if (owner.hasResults() && owner.listener != null) {
			owner.listener.onResult(owner.vodList, owner.searchResult);
		}
	}

	@Override
	public void onSuccess(List<VOD> vods, int contentCount) {
		owner.vodRequestId = null;
		// The list is stored as given. A null list keeps hasResults false, so the listener is not
		// called from here.
		owner.vodList = vods;
		if (owner.hasResults() && owner.listener != null) {
			owner.listener.onResult(owner.vodList, owner.searchResult);
		}
	}
}
