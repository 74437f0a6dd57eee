/*
 * Forgot-password link. It opens SearchPasswordActivity inside the LoginGroupActivity group
 * through ActivityJumper.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 打开 SearchPasswordActivity */
class LostPortListener implements View.OnClickListener {
	private final LoginGroupActivity activity;

	LostPortListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityJumper.jump(activity, SearchPasswordActivity.class, "LoginGroupActivity");
	}
}
