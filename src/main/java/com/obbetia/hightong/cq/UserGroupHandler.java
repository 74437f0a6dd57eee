/*
 * Handler for UserActivityGroup: message 2 starts Main with pos set to
 * MyApplication.loginPromptIndex. SINGLE_TOP lets a Main already on top receive the intent instead
 * of a new instance.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obbetia.hightong.cq.util.MyApplication;

/** 2 未登录：让主界面弹出登录提示 */
class UserGroupHandler extends Handler {
	private final UserActivityGroup group;

	UserGroupHandler(UserActivityGroup group) {
		this.group = group;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			Intent intent = new Intent(group, Main.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("pos", MyApplication.loginPromptIndex);
			group.startActivity(intent);
		}
	}
}
