/*
 * Receives the asynchronous reply to the reservation-list request that ReserveManager.loadReserves
 * sends for a logged-in user, writing straight into the owner's package-private fields. Every
 * finished outcome clears reserveRequestId. onPrepare cancels a still-pending earlier request
 * before recording the new id, so only the newest request is tracked.
 */
package com.ralvavio.utils;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.service.callback.GetEventReserveListListener;

import java.util.ArrayList;
import java.util.List;

class ReserveListListener implements GetEventReserveListListener {

	final ReserveManager owner;

	ReserveListListener(ReserveManager owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<Epg> playRecords) {
		owner.reserveRequestId = null;
		owner.reservedEpgs = playRecords;
		// A null reply is replaced by an empty list before it is handed to addUserEvent.
		if (owner.reservedEpgs == null) {
			owner.reservedEpgs = new ArrayList<Epg>();
		}
		owner.reserveManage.addUserEvent(owner.reservedEpgs);
	}

	@Override
	public void onExection(Exception exception) {
		owner.reserveRequestId = null;
	}

	@Override
	public void onFail(int code) {
		owner.reserveRequestId = null;
	}

	@Override
	public void onPrepare(String requestID) {
		if (owner.reserveRequestId == null) {
			owner.reserveRequestId = requestID;
		} else {
			VodSessionManager.getInstance(ReserveManager.context).cancelRequest(
					owner.reserveRequestId);
			owner.reserveRequestId = requestID;
		}
	}

}
