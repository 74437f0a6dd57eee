/*
 * Runs QQUserInfoActivity.loadUserInfo off the UI thread as an AsyncTask, with no result and no
 * onPostExecute step.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

/** 在后台读取 QQ 用户信息 */
class UserInfoTask extends AsyncTask<Void, Void, Void> {
	private final QQUserInfoActivity activity;

	UserInfoTask(QQUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		QQUserInfoActivity.loadUserInfo(activity);
		return null;
	}
}
