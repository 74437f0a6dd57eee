/*
 * Logout button on the account screen: it first clears the login through
 * LogoutClickListener.logout, then navigates to UserPage under the SecondActivity tag.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 退出登录 */
class AccountInfoRightListener implements View.OnClickListener {
	private final MyAccountInfoActivity activity;

	AccountInfoRightListener(MyAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LogoutClickListener.logout(activity);
		ActivityJumper.jump(activity, UserPage.class, "SecondActivity");
	}
}
