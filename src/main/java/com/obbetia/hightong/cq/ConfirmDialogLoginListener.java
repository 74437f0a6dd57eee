/*
 * Login button of a confirm dialog on Main: dismisses it, switches the tab host to the user tab,
 * and opens the login screen only when UserActivityGroup.instance exists.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 登录提示：切到用户标签并打开登录页 */
class ConfirmDialogLoginListener implements View.OnClickListener {
	private final Main main;
	private final ConfirmDialog dialog;

	ConfirmDialogLoginListener(Main main, ConfirmDialog dialog) {
		this.main = main;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Main.tabHost.setCurrentTabByTag(main.userTabTag);
		if (UserActivityGroup.instance != null) {
			ActivityJumper.jump(main, LoginGroupActivity.class, "UserPage");
		}
	}
}
