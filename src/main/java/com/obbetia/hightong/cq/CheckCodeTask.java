/*
 * Requests a registration SMS code (type "0") for the activity's account; on success it toasts and
 * sends handler message 10 with arg1 60, otherwise it shows a dialog with the error.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 手机注册：获取短信验证码 */
class CheckCodeTask extends AsyncTask<Void, Void, String> {
	private final RegisterActivity activity;
	private boolean sent;

	CheckCodeTask(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().requestAuthCode(activity, activity.account, "0");
			sent = ret == 0;
			// -3 gets the invalid-number text; every other code goes through TaskResult.message.
			return ret == -3 ? "无效的手机号码" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (sent) {
			RegisterActivity.showToast(activity, "验证码已发送");
			if (activity.handler != null) {
				activity.handler.sendMessage(activity.handler.obtainMessage(10, 60, 0));
			}
		} else {
			activity.showDialog(error);
		}
	}
}
