/*
 * Counts down the bind page's code button from activity.countdown, taking one off each second.
 * When the count reaches 0, message 11 enables the button again and restores its label.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;

/** 验证码倒计时：10 每秒一次，11 结束 */
class MobileHandler extends Handler {
	private final BindMobileActivity activity;

	MobileHandler(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10) {
			if (activity.countdown > 0) {
				activity.checkCodeButton.setEnabled(false);
				activity.checkCodeButton.setText(activity.countdown + "秒后重新获取");
				activity.countdown--;
				// E.g. countdown 3 shows 3, 2 and 1 a second apart, and the next message then
				// sends 11.
				sendEmptyMessageDelayed(10, 1000);
			} else {
				sendEmptyMessage(11);
			}
		} else if (msg.what == 11) {
			activity.checkCodeButton.setEnabled(true);
			activity.checkCodeButton.setText("获取验证码");
		}
	}
}
