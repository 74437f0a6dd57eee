/*
 * Logs out of QQ: clears the QQ flag and the stored token, openid, name and logo, then opens
 * UserPage under the SecondActivity tag.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.OauthUtil;

/** 退出 QQ 登录 */
class ExitClickListener implements View.OnClickListener {
	private final QQUserInfoActivity activity;

	ExitClickListener(QQUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// While isqqlogin is set, AutoLoginTask succeeds without any request, so clearing it is
		// what stops that automatic login.
		OauthUtil.save(activity, "isqqlogin", false);
		OauthUtil.save(activity, "accesstoken", "");
		OauthUtil.save(activity, "openid", "");
		OauthUtil.save(activity, "qqusername", "");
		OauthUtil.save(activity, "qquserlogo", "");
		ActivityJumper.jump(activity, UserPage.class, "SecondActivity");
	}
}
