/*
 * Opens the email password-recovery screen from SearchPasswordActivity through ActivityJumper,
 * using the LoginGroupActivity tag.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 打开 SearchPasswordByEmailActivity */
class EmailFindClickListener implements View.OnClickListener {
	private final SearchPasswordActivity activity;

	EmailFindClickListener(SearchPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityJumper.jump(activity, SearchPasswordByEmailActivity.class, "LoginGroupActivity");
	}
}
