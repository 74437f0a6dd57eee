/*
 * Sets the pending login state to 2 before opening the QQ login activity, so the state is already
 * set when that activity returns.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.view.View;

/** QQ 登录：打开授权页，回来后按保存的令牌自动登录 */
class QqLoginListener implements View.OnClickListener {
	private final LoginGroupActivity activity;

	QqLoginListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pendingLoginState = 2;
		activity.startActivity(new Intent(activity, QQUserLoginActivity.class));
	}
}
