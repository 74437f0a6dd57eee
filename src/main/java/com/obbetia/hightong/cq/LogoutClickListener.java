package com.obbetia.hightong.cq;

import android.app.Activity;
import android.view.View;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.OauthUtil;

/** 注销：通知门户并清除登录信息，回到个人空间 */
class LogoutClickListener implements View.OnClickListener {
	private final UserInfoActivity activity;

	LogoutClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Accepts any Activity, so it is not tied to UserInfoActivity.
	 */
	static void logout(final Activity activity) {
		// 清除登录信息之前取出令牌
		final String token = OauthUtil.getBoolean(activity, "islogin") ? OauthUtil.getValue(activity, "accesstoken") : "";
		// Without the islogin flag the portal is sent an empty token. The call runs on its own
		// thread, so the click does not wait for it.
		new Thread() {
			@Override
			public void run() {
				new DataHelper().logout(activity, token);
			}
		}.start();
		// These resets may run while the portal call is still in flight. The token was captured
		// above, so clearing accesstoken here does not affect that call.
		OauthUtil.save(activity, "islogin", false);
		OauthUtil.save(activity, "isqqlogin", false);
		OauthUtil.save(activity, "isAutoLogin", false);
		OauthUtil.save(activity, "accesstoken", "");
		OauthUtil.save(activity, "openid", "");
		OauthUtil.save(activity, "sessionid", "");
	}

	@Override
	public void onClick(View v) {
		logout(activity);
		UserInfoActivity.showToast(activity, "已注销");
		ActivityJumper.jump(activity, UserPage.class, "SecondActivity");
	}
}
