/*
 * Shows the saved user info at once in onPreExecute. When logged in, it refreshes that info from
 * the portal in the background, then redraws it and shows any error as a toast.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.OauthUtil;

import java.io.IOException;

/** 先显示保存的信息，再从门户刷新（QQ 登录没有门户信息） */
class InitUserInfoTask extends AsyncTask<Void, Void, String> {
	private final UserInfoActivity activity;

	InitUserInfoTask(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		UserInfoActivity.initData(activity);
	}

	@Override
	protected String doInBackground(Void... params) {
		// Without the islogin flag, no portal request is made. Returning null still lets
		// onPostExecute redraw, with no toast.
		if (!OauthUtil.getBoolean(activity, "islogin")) {
			return null;
		}
		try {
			// state becomes 0 when the refresh reports success and -1 otherwise. Only -1 produces
			// the error text.
			activity.state = new DataHelper().refreshUserInfo(activity) ? 0 : -1;
			return activity.state == 0 ? null : "获取用户信息失败";
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		UserInfoActivity.initData(activity);
		if (error != null) {
			UserInfoActivity.showToast(activity, error);
		}
	}
}
