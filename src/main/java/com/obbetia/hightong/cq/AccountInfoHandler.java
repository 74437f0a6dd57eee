/*
 * Dispatches messages to MyAccountInfoActivity: what 1 redraws the account info, what 2 shows
 * msg.obj as a toast, and any other code is ignored.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;

/** 1 显示账户信息，2 显示错误提示 */
class AccountInfoHandler extends Handler {
	private final MyAccountInfoActivity activity;

	AccountInfoHandler(MyAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			MyAccountInfoActivity.showAccountInfo(activity);
		} else if (msg.what == 2) {
			// msg.obj must be a String here, or the cast throws.
			MyAccountInfoActivity.showToast(activity, (String) msg.obj);
		}
	}
}
