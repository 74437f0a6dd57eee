/*
 * Refreshes account info in the background and records the outcome in the activity's loadState (0
 * on success, -1 on failure or IOException), then redraws the account screen on the UI thread.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 从门户刷新账户信息后显示 */
class AccountInfoLoadTask extends AsyncTask<Void, Void, String> {
	final MyAccountInfoActivity activity;

	AccountInfoLoadTask(MyAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			activity.loadState = new DataHelper().refreshUserInfo(activity) ? 0 : -1;
			return activity.loadState == 0 ? null : "获取账户信息失败";
		} catch (IOException e) {
			activity.loadState = -1;
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		// The redraw runs on failure too; only the toast depends on whether an error text came
		// back.
		MyAccountInfoActivity.showAccountInfo(activity);
		if (error != null) {
			MyAccountInfoActivity.showToast(activity, error);
		}
	}
}
