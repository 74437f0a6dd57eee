/*
 * Toggles the saved-account list: sends message 2 to loginHandler when the list is visible, and
 * message 1 when it is not.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 展开或收起保存的账号 */
class TipListener implements View.OnClickListener {
	private final LoginGroupActivity activity;

	TipListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loginHandler.sendEmptyMessage(activity.userListView.getVisibility() == View.VISIBLE ? 2 : 1);
	}
}
