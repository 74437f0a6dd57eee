/*
 * Click handler on the account screen that navigates to ChangePasswordActivity through
 * ActivityJumper, under the SecondActivity tag.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 打开 ChangePasswordActivity */
class ChangePasswordListener implements View.OnClickListener {
	private final MyAccountInfoActivity activity;

	ChangePasswordListener(MyAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityJumper.jump(activity, ChangePasswordActivity.class, "SecondActivity");
	}
}
