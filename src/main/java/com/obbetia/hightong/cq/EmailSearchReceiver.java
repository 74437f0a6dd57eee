/*
 * Broadcast receiver for SearchPasswordByEmailActivity that shows the intent's "msg" string extra
 * as a toast, through the held activity rather than the receiver's context.
 */
package com.obbetia.hightong.cq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 找回密码邮件发送结果（extra "msg"）显示为提示 */
class EmailSearchReceiver extends BroadcastReceiver {
	private final SearchPasswordByEmailActivity activity;

	EmailSearchReceiver(SearchPasswordByEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SearchPasswordByEmailActivity.showToast(activity, intent.getStringExtra("msg"));
	}
}
