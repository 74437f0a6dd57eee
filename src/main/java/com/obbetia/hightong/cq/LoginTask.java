/*
 * Logs in with the activity's account and password off the UI thread. On success it stores the
 * auto-login choice and opens UserPage. A refusal shows the server's message, and a thrown request
 * shows the network-error toast.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.OauthUtil;

import java.io.IOException;

/** 账号密码登录，成功后回到个人空间 */
class LoginTask extends AsyncTask<Void, Void, String> {
	private final LoginGroupActivity activity;
	private boolean done;

	LoginTask(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			activity.resultCode = new DataHelper().login(activity, activity.account, activity.password, false);
			done = activity.resultCode == 0;
			// -1 (unknown user) and -3 (wrong password) have fixed texts; every other code goes
			// through TaskResult.message. On success done is already true, so this text is never
			// shown.
			return activity.resultCode == -1 ? "不存在该用户" : activity.resultCode == -3 ? "密码错误"
					: TaskResult.message(activity.resultCode);
		} catch (IOException e) {
			// null is kept for a failed request, so onPostExecute can tell a network failure from
			// a refusal by the server.
			return null;
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			OauthUtil.save(activity, "isAutoLogin", activity.autoLoginBox.isChecked());
			activity.showToast("登录成功");
			ActivityJumper.jump(activity, UserPage.class, "SecondActivity");
		} else if (error == null) {
			activity.showToast(activity.getResources().getString(R.string.error_net));
		} else {
			activity.showMessage(error);
		}
	}
}
