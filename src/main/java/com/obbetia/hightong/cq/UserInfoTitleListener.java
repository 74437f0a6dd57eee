/*
 * Title bar back button: delegates to QQUserInfoActivity.onBackPressed, acting like the system
 * back key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class UserInfoTitleListener implements View.OnClickListener {
	private final QQUserInfoActivity activity;

	UserInfoTitleListener(QQUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
