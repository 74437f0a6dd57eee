/*
 * Registers a mobile account and, only if that succeeds, logs in with the same account and
 * password. The activity then toasts and opens UserPage, or shows the error in a dialog.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;

import java.io.IOException;

/** 手机注册，成功后直接登录 */
class MobileRegisterTask extends AsyncTask<Void, Void, String> {
	final RegisterActivity activity;
	boolean done;

	MobileRegisterTask(RegisterActivity activity) {
		this.activity = activity;
	}

	/**
	 * Not private and not final, so a subclass can replace the registration call and still get the
	 * login step and result handling.
	 */
	int register(DataHelper helper) throws IOException {
		return helper.mobileRegister(activity, activity.account, activity.password, activity.checkCode);
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			DataHelper helper = new DataHelper();
			int ret = register(helper);
			if (ret == 0) {
				ret = helper.login(activity, activity.account, activity.password, false);
			}
			done = ret == 0;
			// -5 (account already registered) has its own text. A login failure after a successful
			// registration also ends up here, as a non-zero code.
			return ret == -5 ? "该账号已被注册" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			RegisterActivity.showToast(activity, "注册成功");
			ActivityJumper.jump(activity, UserPage.class, "SecondActivity");
		} else {
			activity.showDialog(error);
		}
	}
}
