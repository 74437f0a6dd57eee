/*
 * Sends the activity's email to the server for binding; result 0 toasts success and starts the
 * user-info update task, any other result shows a tip.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 绑定邮箱：成功后刷新用户信息 */
class BindEmailTask extends AsyncTask<Void, Void, String> {
	final BindEmailActivity activity;
	/**
	 * Set in the background, read in onPostExecute; stays false on IOException.
	 */
	private boolean done;

	BindEmailTask(BindEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().bindEmail(activity, activity.email);
			done = ret == 0;
			// -5 gets its own already-bound text; every other code goes through
			// TaskResult.message.
			return ret == -5 ? "该邮箱已被绑定" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			BindEmailActivity.showToast(activity, "邮箱绑定成功");
			BindEmailActivity.startUpdateTask(activity);
		} else {
			activity.showTip(error);
		}
	}
}
