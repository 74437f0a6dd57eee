/*
 * Handles a remote delete of live (EPG) play records for PlayingRecordActivity. The request tag
 * lives in epgTag: a pending one is cancelled through SystemApiImpl when a new request starts, and
 * each outcome clears it. Results go back to the activity as handler messages, 4 on success and 5
 * on failure or exception; failures first show a toast and stop the loading indicator.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtils;

class DeleteLiveRecordListener implements UserStateListener {

	DeleteLiveRecordListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {

		if (activity.epgTag == null) {
			activity.epgTag = tag;
		} else {
			SystemApiImpl.getInstance(activity.context)
					.cancelRequest(activity.epgTag);
			activity.epgTag = tag;
		}

		activity.startLoading();
	}

	@Override
	public void onFail(int code) {
		ToastUtils.showToast(
				activity.context,
				"删除直播播放记录失败");

		activity.stopLoading();

        // Code -2 also starts an automatic login before the tag is cleared.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

		activity.epgTag = null;

		activity.handler
				.sendEmptyMessage(5);
	}

	@Override
	public void onExection(Exception e) {
		ToastUtils.showToast(
				activity.context,
				"删除直播播放记录失败");

		activity.stopLoading();

		activity.epgTag = null;

		activity.handler
				.sendEmptyMessage(5);
	}

	@Override
	public void onSuccess() {

		activity.epgTag = null;

		activity.handler
				.sendEmptyMessage(4);
	}

	final PlayingRecordActivity activity;
}
