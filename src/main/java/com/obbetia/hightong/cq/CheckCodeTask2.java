/*
 * Requests a mobile-binding SMS code (type "1") for the activity's mobile; on success it toasts,
 * sets countdown to 60 and sends message 10, otherwise it shows a tip.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 绑定手机：获取短信验证码 */
class CheckCodeTask2 extends AsyncTask<Void, Void, String> {
	private final BindMobileActivity activity;
	private boolean sent;

	CheckCodeTask2(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().requestAuthCode(activity, activity.mobile, "1");
			sent = ret == 0;
			return ret == -3 ? "无效的手机号码" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (sent) {
			BindMobileActivity.showToast(activity, "验证码已发送");
			// countdown is set before message 10 is queued, so the handler reads the fresh value.
			activity.countdown = 60;
			if (activity.handler != null) {
				activity.handler.sendEmptyMessage(10);
			}
		} else {
			activity.showTip(error);
		}
	}
}
