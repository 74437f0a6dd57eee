/*
 * Requests a password-recovery SMS code for the activity's mobile number off the UI thread.
 * Success toasts and starts the resend countdown; any failure shows its message in a dialog.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 找回密码：获取短信验证码 */
class MobileCheckCodeTask extends AsyncTask<Void, Void, String> {
	private final SearchPasswordByMobileActivity activity;
	private boolean sent;

	MobileCheckCodeTask(SearchPasswordByMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().requestAuthCode(activity, activity.mobile, "2");
			sent = ret == 0;
			// -1 means the number is not registered; every other code goes through
			// TaskResult.message.
			return ret == -1 ? "该手机号未注册" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (sent) {
			SearchPasswordByMobileActivity.showToast(activity, "验证码已发送");
			// Without a handler the code is still sent, but no countdown runs on the button.
			if (activity.handler != null) {
				// Message 10 with arg1 set to 60 starts the countdown at 60 seconds.
				activity.handler.sendMessage(activity.handler.obtainMessage(10, 60, 0));
			}
		} else {
			activity.showDialog(error);
		}
	}
}
