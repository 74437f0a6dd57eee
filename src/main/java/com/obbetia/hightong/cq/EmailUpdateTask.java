/*
 * Refreshes user info in the background after an email binding, then always opens
 * UserInfoActivity; a failed or throwing refresh does not stop the navigation.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;

import java.io.IOException;

/** 刷新用户信息后回到个人信息页 */
class EmailUpdateTask extends AsyncTask<Void, Void, Boolean> {
	private final BindEmailActivity activity;

	EmailUpdateTask(BindEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			return new DataHelper().refreshUserInfo(activity);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean ok) {
		ActivityJumper.jump(activity, UserInfoActivity.class, "SecondActivity");
	}
}
