/*
 * Click handler that opens UserInfoActivity through ActivityJumper.jump, passing the id string
 * SecondActivity.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 打开 UserInfoActivity */
class UserInfoListener implements View.OnClickListener {
	private final MyAccountInfoActivity activity;

	UserInfoListener(MyAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityJumper.jump(activity, UserInfoActivity.class, "SecondActivity");
	}
}
