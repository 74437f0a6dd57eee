/*
 * Receives the VOD play-record list for PlayingRecordActivity, using vodTitle as the request tag.
 * A newer request cancels the pending one through SystemApiImpl, and each outcome stops loading
 * and clears the tag. On failure or exception, vodList is left empty but not null, and handler
 * message 3 is sent. On success, the received list replaces vodList and goes to showVodRecords.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.ArrayList;
import java.util.List;

class VodListListener implements GetVodListCommonListener {

	VodListListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {
		if (activity.vodTitle == null) {
			activity.vodTitle = tag;
		} else {
			SystemApiImpl.getInstance(activity.context)
					.cancelRequest(activity.vodTitle);
			activity.vodTitle = tag;
		}

		activity.startLoading();
	}

	@Override
	public void onFail(int code) {
		activity.stopLoading();

		if (activity.vodList != null) {
			activity.vodList.clear();
		} else {
			activity.vodList = new ArrayList<VOD>();
		}

        // Code -2 also starts an automatic login.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

		activity.vodTitle = null;
		activity.handler
				.sendEmptyMessage(3);
	}

	@Override
	public void onExection(Exception e) {
		activity.stopLoading();

		if (activity.vodList != null) {
			activity.vodList.clear();
		} else {
			activity.vodList = new ArrayList<VOD>();
		}

		activity.vodTitle = null;
		activity.handler
				.sendEmptyMessage(3);
	}

	@Override
	public void onSuccess(List<VOD> vodList, int totalSize) {
		activity.stopLoading();

		activity.vodTitle = null;

		if (activity.vodList != null) {
			activity.vodList.clear();
		} else {
			activity.vodList = new ArrayList<VOD>();
		}

		// vodList now points at the callback's list rather than the one cleared just above.
		activity.vodList = vodList;

		activity.showVodRecords(vodList);

	}

	final PlayingRecordActivity activity;
}
