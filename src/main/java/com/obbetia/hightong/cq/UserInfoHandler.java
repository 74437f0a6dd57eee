/*
 * Handler for the user profile screen: message 1 shows the loaded nickname, then the avatar when
 * one exists, then closes the loading dialog if it is open.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;

/** 1 显示 QQ 昵称和头像 */
class UserInfoHandler extends Handler {
	private final QQUserInfoActivity activity;

	UserInfoHandler(QQUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.nicknameView.setText(activity.nickname);
			if (activity.avatar != null) {
				activity.avatarView.setImageBitmap(activity.avatar);
			}
			if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
		}
	}
}
