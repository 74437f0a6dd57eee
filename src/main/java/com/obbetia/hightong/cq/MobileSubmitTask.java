/*
 * Submits the mobile number and check code held on the activity to the server off the UI thread.
 * On success it shows a toast and starts the follow-up update task; otherwise it shows the
 * returned error text as a tip.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 提交手机绑定 */
class MobileSubmitTask extends AsyncTask<Void, Void, String> {
	private final BindMobileActivity activity;
	private boolean done;

	MobileSubmitTask(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().bindMobile(activity, activity.mobile, activity.checkCode);
			// done is written on the worker thread and read in onPostExecute. Only a return code
			// of 0 counts as success.
			done = ret == 0;
			return TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			BindMobileActivity.showToast(activity, "手机绑定成功");
			BindMobileActivity.startUpdateTask(activity);
		} else {
			activity.showTip(error);
		}
	}
}
