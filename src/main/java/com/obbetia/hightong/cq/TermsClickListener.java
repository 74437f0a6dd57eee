/*
 * Opens the terms screen inside UserActivityGroup under the id LoginGroupActivity, passing the
 * registration form state so it can be handed back on return.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.view.View;

/** 打开服务条款，带上当前注册表单的内容 */
class TermsClickListener implements View.OnClickListener {
	private final RegisterActivity activity;

	TermsClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// "0" when the email field is showing and "1" otherwise; this flag goes to
		// RegisterActivity.collectStates together with the activity.
		String state = activity.emailInput.getVisibility() == View.VISIBLE ? "0" : "1";
		Intent intent = new Intent(activity, TermServiceActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("state", RegisterActivity.collectStates(activity, state));
		View view = UserActivityGroup.instance.getLocalActivityManager().startActivity("LoginGroupActivity", intent)
				.getDecorView();
		UserActivityGroup.instance.setContentView(view);
	}
}
