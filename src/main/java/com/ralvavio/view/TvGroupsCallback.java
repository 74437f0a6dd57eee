/*
 * Handles the channel-group request for the dialog. Success stores the list and posts the loaded
 * code. Failure and exceptions post the failed code. Every outcome clears the request tag.
 */
package com.ralvavio.view;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetTvGroupsListener;

import java.util.List;

class TvGroupsCallback implements GetTvGroupsListener {
	final SelectChannelDialog owner;

	TvGroupsCallback(SelectChannelDialog selectchanneldialog) {
		owner = selectchanneldialog;
	}

	@Override
	public void onSuccess(List<TvGroup> tvGroups) {
		owner.groupRequestTag = null;
		owner.tvGroups = tvGroups;

		owner.handler.sendEmptyMessage(SelectChannelDialog.MSG_TV_GROUPS_LOADED);
	}

	@Override
	public void onFail(int errorCode) {
		owner.groupRequestTag = null;
		owner.handler.sendEmptyMessage(SelectChannelDialog.MSG_TV_GROUPS_FAILED);
	}

	@Override
	public void onExection(Exception e) {
		owner.groupRequestTag = null;
		owner.handler.sendEmptyMessage(SelectChannelDialog.MSG_TV_GROUPS_FAILED);
	}

	/**
	 * A tag still held means an earlier request is open, so that request is cancelled by tag and
	 * only the newest tag is kept.
	 */
	@Override
	public void onPrepare(String requestTag) {
		if (owner.groupRequestTag == null) {
			owner.groupRequestTag = requestTag;
		} else {
			SystemApiImpl.getInstance(owner.context).cancelRequest(owner.groupRequestTag);
			owner.groupRequestTag = requestTag;
		}
	}
}
