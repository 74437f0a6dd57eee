/*
 * Receives the VOD list of a PlayRecordLoader2 request, keeps its pending request id current and
 * sends its handler message 2 on every outcome.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodListCallback implements GetVodListCommonListener {
	final PlayRecordLoader2 owner;

	VodListCallback(final PlayRecordLoader2 owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String contentId) {

		// The newest prepared id replaces the pending one. The previous id is passed to
		// cancelRequest first.
		if (owner.vodRequestId == null) {
			owner.vodRequestId = contentId;
		} else {
			SystemApiImpl.getInstance(owner.context).cancelRequest(
					owner.vodRequestId);
			owner.vodRequestId = contentId;
		}
	}

	@Override
	public void onFail(int statusCode) {
		owner.vodRequestId = null;
		// A status code of -2 makes the owner's loginManager log in again before message 2 is
		// sent.
		if (statusCode == -2) {
			owner.loginManager.autoLogin();
		}
		owner.handler.sendEmptyMessage(2);

	}

	@Override
	public void onExection(Exception ex) {
		owner.vodRequestId = null;
		owner.handler.sendEmptyMessage(2);
	}

	@Override
	public void onSuccess(List<VOD> vods, int contentCount) {
		owner.vodRequestId = null;
		// Null or empty results leave the earlier list in place. Message 2 is still sent either
		// way.
		if (vods != null && vods.size() > 0) {
			owner.setVodList(vods);
		}
		owner.handler.sendEmptyMessage(2);
	}
}
