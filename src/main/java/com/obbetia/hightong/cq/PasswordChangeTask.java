/*
 * Sends the old and new passwords held on the activity to the server in the background. On success
 * it shows a toast and jumps to the user info screen; otherwise it shows the error as a tip.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;

import java.io.IOException;

/** 修改密码 */
class PasswordChangeTask extends AsyncTask<Void, Void, String> {
	private final ChangePasswordActivity activity;
	private boolean done;

	PasswordChangeTask(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().changePassword(activity, activity.oldPassword, activity.newPassword);
			done = ret == 0;
			// Code -6 gets its own message saying the old password is wrong. Every other code,
			// including 0, goes through TaskResult.message, and onPostExecute ignores the text
			// when done is true.
			return ret == -6 ? "原有密码错误" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			ChangePasswordActivity.showToast(activity, "密码修改成功");
			ActivityJumper.jump(activity, UserInfoActivity.class, "SecondActivity");
		} else {
			activity.showTip(error);
		}
	}
}
