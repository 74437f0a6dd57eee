/*
 * Logs in from saved state: a set isqqlogin flag succeeds without any request, otherwise a server
 * refresh of user info decides. Success toasts and opens UserPage; failure shows the network error
 * text.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.OauthUtil;

import java.io.IOException;

/** 用保存的令牌登录：QQ 登录直接生效，账号登录先向门户确认令牌 */
class AutoLoginTask extends AsyncTask<Void, Void, Boolean> {
	private final LoginGroupActivity activity;

	AutoLoginTask(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (OauthUtil.getBoolean(activity, "isqqlogin")) {
			return true;
		}
		try {
			// islogin is true during the refresh and is then replaced by its result; an exception
			// resets it to false.
			OauthUtil.save(activity, "islogin", true);
			boolean ok = new DataHelper().refreshUserInfo(activity);
			OauthUtil.save(activity, "islogin", ok);
			return ok;
		} catch (IOException e) {
			OauthUtil.save(activity, "islogin", false);
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean ok) {
		if (ok) {
			activity.showToast("登录成功");
			ActivityJumper.jump(activity, UserPage.class, "SecondActivity");
		} else {
			activity.showToast(activity.getResources().getString(R.string.error_net));
		}
	}
}
