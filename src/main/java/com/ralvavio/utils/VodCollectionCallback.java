/*
 * Delivers a favorites-list result to VodCollectionCache. Every outcome clears the pending request
 * id, and only a non-null list on success replaces the map.
 */
package com.ralvavio.utils;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodCollectionCallback implements
		GetVodListCommonListener {
	final VodCollectionCache cache;

	VodCollectionCallback(VodCollectionCache vodCollectionCache) {
		this.cache = vodCollectionCache;
	}

	@Override
	public void onFail(int errorCode) {
		cache.pendingRequest = null;
	}

	@Override
	public void onExection(Exception ex) {
		cache.pendingRequest = null;
	}

	@Override
	public void onSuccess(List<VOD> vods, int total) {
		cache.pendingRequest = null;
		if (vods != null) {
			cache.setVods(vods);
		}

	}

	@Override
	public void onPrepare(String reqID) {
		// A second request while one is pending cancels the older one through VodSessionManager,
		// and the new id is then tracked.
		if (cache.pendingRequest == null) {
			cache.pendingRequest = reqID;
		} else {
			VodSessionManager.getInstance(cache.context).cancelRequest(
					cache.pendingRequest);
			cache.pendingRequest = reqID;
		}
	}
}
