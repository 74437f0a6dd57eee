/*
 * Handles a remote delete of VOD play records for PlayingRecordActivity, with its own tag field
 * and message codes. vodTag holds the pending request tag: a previous one is cancelled through
 * SystemApiImpl, and every outcome clears it. Success sends handler message 6, while failure or
 * exception shows a toast, stops loading and sends 7.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.view.ToastUtils;

class DeleteVodRecordListener implements CallBackListener {

	DeleteVodRecordListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {

		if (activity.vodTag == null) {
			activity.vodTag = tag;
		} else {
			SystemApiImpl.getInstance(activity.context)
					.cancelRequest(activity.vodTag);
			activity.vodTag = tag;
		}

		activity.startLoading();
	}

	@Override
	public void onFail(int code) {
		ToastUtils.showToast(
				activity.context,
				"删除点播播放记录失败");

		activity.stopLoading();

        // Code -2 also triggers an automatic login before the tag is cleared.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

		activity.vodTag = null;

		activity.handler
				.sendEmptyMessage(7);
	}

	@Override
	public void onExection(Exception e) {
		ToastUtils.showToast(
				activity.context,
				"删除点播播放记录失败");

		activity.stopLoading();

		activity.vodTag = null;

		activity.handler
				.sendEmptyMessage(7);
	}

	@Override
	public void onSuccess() {

		activity.vodTag = null;

		activity.handler
				.sendEmptyMessage(6);
	}

	final PlayingRecordActivity activity;
}
