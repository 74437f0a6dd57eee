/*
 * Title bar back button of UserActivityGroup: routes the press through the group's own
 * onBackPressed.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回交给当前子页面 */
class UserGroupBackListener implements View.OnClickListener {
	private final UserActivityGroup group;

	UserGroupBackListener(UserActivityGroup group) {
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		group.onBackPressed();
	}
}
