/*
 * Back button of the terms screen. It starts RegisterActivity with the saved form state inside
 * UserActivityGroup, under the id LoginGroupActivity, and makes that window the group's content.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.view.View;

/** 服务条款返回注册页，带回注册表单的内容 */
class TermServiceBackListener implements View.OnClickListener {
	private final TermServiceActivity activity;

	TermServiceBackListener(TermServiceActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("state", activity.states);
		View view = UserActivityGroup.instance.getLocalActivityManager().startActivity("LoginGroupActivity", intent)
				.getDecorView();
		UserActivityGroup.instance.setContentView(view);
	}
}
