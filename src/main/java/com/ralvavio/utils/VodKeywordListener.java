/*
 * Handles the reply to the VOD list request that SearchKeywordManager.refreshKeywords sends when
 * the default portal is used, clearing vodRequestId on every outcome.
 */
package com.ralvavio.utils;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodKeywordListener implements GetVodListCommonListener {

	final SearchKeywordManager owner;

	VodKeywordListener(SearchKeywordManager owner) {
		this.owner = owner;
	}

	@Override
	public void onExection(Exception exception) {
		// A failed VOD request falls back to the top-keyword request, so keyword can still be set
		// from there.
		owner.vodRequestId = null;
		owner.requestTopSearchKeys();
	}

	@Override
	public void onFail(int code) {
		owner.vodRequestId = null;
		owner.requestTopSearchKeys();
	}

	/**
	 * If an earlier request id is still recorded, it is passed to cancelRequest before the new id
	 * replaces it.
	 */
	@Override
	public void onPrepare(String requestID) {
		if (owner.vodRequestId == null) {
			owner.vodRequestId = requestID;
		} else {
			SystemApiImpl.getInstance(SearchKeywordManager.context).cancelRequest(owner.vodRequestId);
			owner.vodRequestId = requestID;
		}
	}

	@Override
	public void onSuccess(List<VOD> playRecords, int count) {
		owner.vodRequestId = null;
		// The first VOD's name becomes the keyword; an empty successful reply neither changes it
		// nor triggers the fallback.
		if (playRecords.size() > 0) {
			owner.keyword = playRecords.get(0).getName();
		}
	}

}
