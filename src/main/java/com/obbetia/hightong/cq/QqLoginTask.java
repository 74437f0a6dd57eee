/*
 * Checks in the background that a stored openid and access token are both non-empty, then opens
 * the share dialog or shows a QQ login failed toast.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.util.OauthUtil;

/** QQ 授权回来后：有 openid 就打开分享框 */
class QqLoginTask extends AsyncTask<Void, Void, Boolean> {
	private final PlayVideoActivity activity;

	QqLoginTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Both values must be present; one alone counts as failure.
		return OauthUtil.getValue(activity, "openid").length() > 0
				&& OauthUtil.getValue(activity, "accesstoken").length() > 0;
	}

	@Override
	protected void onPostExecute(Boolean ok) {
		if (ok) {
			activity.showShareDialog();
		} else {
			activity.showToast("QQ登录失败");
		}
	}
}
