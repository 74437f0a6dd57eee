/*
 * Relays the TV list request's lifecycle to TvInfoLoader. The key is kept on the loader while the
 * request is in flight. Each outcome ends with onResult of type TYPE_TV_LIST, carrying the list on
 * success and null on failure or exception.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.TvInfoLoader.TvInfoListener;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetTvsListener;

import java.util.List;

class TvListCallback implements GetTvsListener {
	final TvInfoLoader owner;

	TvListCallback(TvInfoLoader owner) {
		this.owner = owner;
	}

	/**
	 * If an earlier list request is still marked pending, that stale key goes to cancelRequest
	 * before the new key replaces it.
	 */
	public void onPrepare(String command) {
		if (owner.pendingRequestKey != null) {
			SystemApiImpl.getInstance(owner.context).cancelRequest(owner.pendingRequestKey);
		}
		owner.pendingRequestKey = command;
	}

	public void onSuccess(List<Tv> resp) {
		// Clearing the key before notifying means a load started from the listener will not try to
		// cancel this finished request.
		owner.pendingRequestKey = null;
		if (owner.listener != null) {
			// If resp is null, the listener gets the same arguments as on failure.
			owner.listener.onResult(TvInfoListener.TYPE_TV_LIST, 0, resp);
		}
	}

	@Override
	public void onFail(int resultCode) {
		owner.pendingRequestKey = null;
		if (owner.listener != null) {
			owner.listener.onResult(TvInfoListener.TYPE_TV_LIST, 0, null);
		}
	}

	@Override
	public void onExection(Exception exection) {
		owner.pendingRequestKey = null;
		if (owner.listener != null) {
			owner.listener.onResult(TvInfoListener.TYPE_TV_LIST, 0, null);
		}
	}

}
