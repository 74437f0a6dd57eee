/*
 * Handles the reply to the top-keyword request sent by SearchKeywordManager.requestTopSearchKeys
 * and clears the owner's searchRequestId on every outcome, so a later onPrepare finds no pending
 * request to cancel.
 */
package com.ralvavio.utils;

import com.ralvavio.bean.TopSearchKey;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.TopSearchKeyWordsListener;

import java.util.List;

class TopSearchKeyListener implements TopSearchKeyWordsListener {

	final SearchKeywordManager owner;

	TopSearchKeyListener(SearchKeywordManager owner) {
		this.owner = owner;
	}

	@Override
	public void onExection(Exception exception) {
		owner.searchRequestId = null;
	}

	@Override
	public void onFail(int code) {
		owner.searchRequestId = null;
	}

	/**
	 * If an earlier request id is still recorded, it is passed to cancelRequest before the new id
	 * replaces it.
	 */
	@Override
	public void onPrepare(String requestID) {
		if (owner.searchRequestId == null) {
			owner.searchRequestId = requestID;
		} else {
			SystemApiImpl.getInstance(SearchKeywordManager.context).cancelRequest(owner.searchRequestId);
			owner.searchRequestId = requestID;
		}
	}

	@Override
	public void onSuccess(List<TopSearchKey> playRecords) {
		owner.searchRequestId = null;
		// Only the first entry's name is used; an empty reply keeps the previous keyword, which
		// starts as an empty string.
		if (playRecords.size() > 0) {
			owner.keyword = playRecords.get(0).getName();
		}
	}

}
