/*
 * Watches the account field on the login screen; after every edit it clears the password field and
 * sends message 2 to the login handler.
 */
package com.obbetia.hightong.cq;

import android.text.Editable;
import android.text.TextWatcher;

/** 修改账号时收起账号列表并清空密码 */
class AccountInputListener implements TextWatcher {
	private final LoginGroupActivity activity;

	AccountInputListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only afterTextChanged acts; this callback and onTextChanged are no-ops.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.passwordInput.setText("");
		activity.loginHandler.sendEmptyMessage(2);
	}
}
