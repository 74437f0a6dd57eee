package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class PasswordBackListener implements View.OnClickListener {
	private final ChangePasswordActivity activity;

	PasswordBackListener(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
