/*
 * Handles the result of uploading a new head photo for MySelfAccountActivity. accountLabel holds
 * the request tag: onPrepare cancels a previous one, and failure or exception clears it and shows
 * a toast. Success shows a toast and calls initApis on the activity.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

class UploadHeadPhotoListener implements UserStateListener {

	UploadHeadPhotoListener(MySelfAccountActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {
		if (activity.accountLabel != null) {
			activity.userApi.cancel(activity.accountLabel);
		}

		activity.accountLabel = tag;
	}

	@Override
	public void onFail(int code) {
		activity.accountLabel = null;

		String msg = UserPromptMsg
				.getFailMsg("uploadHeadPhoto", code);
		activity.showToast(msg);
	}

	@Override
	public void onExection(final Exception e) {
		activity.accountLabel = null;

		Logs.e(e.getLocalizedMessage());
		activity.showToast("上传头像失败");

	}

	@Override
	public void onSuccess() {
		activity.showToast("上传头像成功");

        activity.initApis(activity.context);
	}

	final MySelfAccountActivity activity;
}
