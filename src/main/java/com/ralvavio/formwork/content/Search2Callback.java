/*
 * Receives the channel-EPG half of a VodSearchManager search and passes both halves to the
 * manager's listener once the VOD half is in as well.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.Search2Listener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.LinkedHashMap;
import java.util.List;

class Search2Callback implements Search2Listener {
	final VodSearchManager owner;

	Search2Callback(final VodSearchManager owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String requestId) {
		// A still-pending channel search is cancelled, so only the newest one can deliver.
		if (owner.searchRequestId != null) {
			NetSystemManager.getInstance(owner.context).cancelReq(
					owner.searchRequestId);
		}
		owner.searchRequestId = requestId;
	}

	@Override
	public void onFail(int statusCode) {
		owner.searchRequestId = null;
		// Failure stores an empty map rather than null, so hasResults can turn true and the
		// listener still hears from this search.
		owner.searchResult = new LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>>();
		if (owner.hasResults() && owner.listener != null) {
			owner.listener.onResult(owner.vodList, owner.searchResult);
		}
		// A status code of -2 also triggers autoLogin, after the listener has been told.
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
		owner.searchRequestId = null;
		owner.searchResult = new LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>>();
		if (owner.hasResults() && owner.listener != null) {
			owner.listener.onResult(owner.vodList, owner.searchResult);
		}
	}

	@Override
	public void onSuccess(
			LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> searchResult) {
		owner.searchRequestId = null;
		owner.searchResult = searchResult;
		// Whichever half finishes second passes this check, so onResult fires from that callback.
		// A null result keeps hasResults false.
		if (owner.hasResults() && owner.listener != null) {
			owner.listener.onResult(owner.vodList, owner.searchResult);
		}
	}
}
