/*
 * Sets pendingLoginState to 2 on LoginGroupActivity whenever the broadcast arrives, whatever the
 * intent contains. The receiver does no login work itself.
 */
package com.obbetia.hightong.cq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 收到登录状态变化时，登录页在恢复时按令牌自动登录 */
class LoginStateReceiver extends BroadcastReceiver {
	private final LoginGroupActivity activity;

	LoginStateReceiver(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.pendingLoginState = 2;
	}
}
