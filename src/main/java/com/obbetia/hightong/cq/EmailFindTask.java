/*
 * Asks the server to send a forgotten password to the activity's email; result 0 toasts that it
 * was sent, anything else shows a dialog with the error.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 通过邮箱找回密码 */
class EmailFindTask extends AsyncTask<Void, Void, String> {
	private final SearchPasswordByEmailActivity activity;
	private boolean done;

	EmailFindTask(SearchPasswordByEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().emailFindPassword(activity, activity.email);
			done = ret == 0;
			// -1 gets the unregistered-email text; other codes go through TaskResult.message.
			return ret == -1 ? "该邮箱未注册" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			SearchPasswordByEmailActivity.showToast(activity, "密码已发送到您的邮箱，请查收");
		} else {
			activity.showDialog(error);
		}
	}
}
