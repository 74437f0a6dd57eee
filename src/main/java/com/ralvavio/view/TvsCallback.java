/*
 * Handles the channel request for one group, in the same way as the group callback. Results go to
 * tvList, the outcome is posted as the loaded or failed code, and every outcome clears the tag.
 */
package com.ralvavio.view;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetTvsListener;

import java.util.List;

class TvsCallback implements GetTvsListener {
	final SelectChannelDialog owner;

	TvsCallback(SelectChannelDialog selectchanneldialog) {
		owner = selectchanneldialog;
	}

	@Override
	public void onSuccess(List<Tv> tvs) {
		owner.tvRequestTag = null;
		owner.tvList = tvs;

		owner.handler.sendEmptyMessage(SelectChannelDialog.MSG_TVS_LOADED);
	}

	@Override
	public void onFail(int errorCode) {
		owner.tvRequestTag = null;
		owner.handler.sendEmptyMessage(SelectChannelDialog.MSG_TVS_FAILED);
	}

	@Override
	public void onExection(Exception e) {
		owner.tvRequestTag = null;
		owner.handler.sendEmptyMessage(SelectChannelDialog.MSG_TVS_FAILED);
	}

	/**
	 * A held tag means an earlier channel request is still open, so quick group switches cancel it
	 * before the new one is tracked.
	 */
	@Override
	public void onPrepare(String requestTag) {
		if (owner.tvRequestTag == null) {
			owner.tvRequestTag = requestTag;
		} else {
			SystemApiImpl.getInstance(owner.context).cancelRequest(owner.tvRequestTag);
			owner.tvRequestTag = requestTag;
		}
	}
}
