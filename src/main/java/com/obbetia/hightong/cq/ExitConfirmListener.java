/*
 * Confirms exit: clears the login state on Main, calls the application's exit, then finishes Main
 * itself.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.MyApplication;

/** 确认退出：清除登录状态，关闭所有页面 */
class ExitConfirmListener implements View.OnClickListener {
	private final Main main;

	ExitConfirmListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.clearLoginState();
		((MyApplication) main.getApplication()).exit();
		main.finish();
	}
}
