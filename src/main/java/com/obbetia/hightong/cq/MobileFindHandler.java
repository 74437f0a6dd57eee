/*
 * Runs the resend countdown by posting itself again. Each message 10 with seconds left disables
 * the button, shows the remaining seconds, and queues the next message with one less second after
 * 1000 ms.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;

/** 验证码倒计时：10 每秒一次（arg1 为剩余秒数），11 结束 */
class MobileFindHandler extends Handler {
	private final SearchPasswordByMobileActivity activity;

	MobileFindHandler(SearchPasswordByMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10 && msg.arg1 > 0) {
			activity.getCheckCodeButton.setEnabled(false);
			activity.getCheckCodeButton.setText(msg.arg1 + "秒后重新获取");
			sendMessageDelayed(obtainMessage(10, msg.arg1 - 1, 0), 1000);
		} else {
			// Any other message, or arg1 reaching 0, enables the button again. E.g. a start value
			// of 60 shows 60 labels and then resets the button.
			activity.getCheckCodeButton.setEnabled(true);
			activity.getCheckCodeButton.setText("获取验证码");
		}
	}
}
