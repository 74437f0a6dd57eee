/*
 * Confirm button of the player's login prompt. It closes the dialog; if the main tab host and the
 * user activity group both exist, it switches to the user tab and opens the login page there. The
 * player finishes in every case.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 去登录：关闭播放器，切到用户标签的登录页 */
class LoginConfirmListener implements View.OnClickListener {
	private final PlayVideoActivity activity;

	LoginConfirmListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loginDialog.dismiss();
		if (Main.tabHost != null && UserActivityGroup.instance != null) {
			Main.tabHost.setCurrentTabByTag("user");
			ActivityJumper.jump(activity, LoginGroupActivity.class, "UserPage");
		}
		activity.finish();
	}
}
