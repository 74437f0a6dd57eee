/*
 * Receives an EPG list request's outcome for a PlayRecordLoader2, keeping its pending request id
 * current and sending its handler message 1 on every outcome.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetEventPlayListListener;

import java.util.List;

class EventPlayCallback implements GetEventPlayListListener {
	EventPlayCallback(final PlayRecordLoader2 owner) {
		this.owner = owner;
	}

	final PlayRecordLoader2 owner;

	@Override
	public void onPrepare(String requestId) {

		// Any previous pending request is cancelled through systemManager before the new id is
		// kept.
		if (owner.epgRequestId == null) {
			owner.epgRequestId = requestId;
		} else {
			owner.systemManager.cancelReq(owner.epgRequestId);
			owner.epgRequestId = requestId;
		}
	}

	@Override
	public void onFail(int statusCode) {
		if (statusCode == -2) {
			LoginManager.getInstance(owner.context).autoLogin();// 自动登录
		}
		owner.epgRequestId = null;
		owner.handler.sendEmptyMessage(1);
	}

	@Override
	public void onExection(Exception ex) {
		owner.epgRequestId = null;
		owner.handler.sendEmptyMessage(1);
	}

	@Override
	public void onSuccess(List<Epg> epgs) {
		owner.epgRequestId = null;
		// The list is stored before message 1 goes out. Failures leave the earlier list as it was.
		owner.setEpgList(epgs);
		owner.handler.sendEmptyMessage(1);
	}
}
