/*
 * Completes a logout request started by LogoutClickListener. pendingToken holds the request tag,
 * and a new onPrepare cancels any tag still set. Failures clear the tag and show a toast. On
 * success, in this order: the user, system and VOD play APIs drop their tokens, the stored mobile
 * number and password are removed, LoginManager's state is set to -1, login(false) is called, and
 * the activity finishes.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;

class LogoutListener implements UserStateListener {

	LogoutListener(LogoutClickListener caller) {
		owner = caller;
	}

	@Override
	public void onPrepare(String tag) {
		if (pendingToken != null) {
			owner.activity.userApi.cancel(pendingToken);
		}

		pendingToken = tag;
	}

	@Override
	public void onFail(int code) {
		pendingToken = null;

		String msg = UserPromptMsg.getFailMsg("logout", code);
		owner.activity.showToast(msg);
	}

	@Override
	public void onExection(Exception e) {
		pendingToken = null;

		owner.activity.showToast("退出登录失败");
	}

	@Override
	public void onSuccess() {
        owner.activity.userApi.setToken(null);
        owner.activity.systemApi.setToken(null);
        owner.activity.vodPlayApi.setToken(null);

        owner.activity.storage.remove("mobileNumber");
        owner.activity.storage.remove("password");

        LoginManager.getInstance(owner.activity.context).setState(-1);

        LoginManager.getInstance(owner.activity.context).login(false);

        owner.activity.finish();
	}

	private String pendingToken;

	/**
	 * Reaches the activity through the click listener that created this instance.
	 */
	final LogoutClickListener owner;
}
