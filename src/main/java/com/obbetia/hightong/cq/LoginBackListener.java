/*
 * Title-bar back button for the QQ login page, sent through the activity's normal back handling.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class LoginBackListener implements View.OnClickListener {
	private final QQUserLoginActivity activity;

	LoginBackListener(QQUserLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
