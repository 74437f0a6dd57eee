/*
 * Title bar back button: delegates to UserInfoActivity.onBackPressed, acting like the system back
 * key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class TitleBackClickListener implements View.OnClickListener {
	private final UserInfoActivity activity;

	TitleBackClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
