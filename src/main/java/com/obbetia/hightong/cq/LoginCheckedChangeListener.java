/*
 * Stores the auto-login checkbox state in the user preferences file under both UIAutoLogin and
 * isAutoLogin. A single synchronous commit writes both keys, so the two readers always see the
 * same value.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.widget.CompoundButton;

/** 自动登录勾选：页面读取的 UIAutoLogin 与退出时读取的 isAutoLogin 同时记下 */
class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private final LoginGroupActivity activity;

	LoginCheckedChangeListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("UIAutoLogin", isChecked)
				.putBoolean("isAutoLogin", isChecked).commit();
	}
}
