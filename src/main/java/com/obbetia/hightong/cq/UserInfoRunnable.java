/*
 * Runnable wrapper that calls QQUserInfoActivity.loadUserInfo on whatever thread runs it.
 */
package com.obbetia.hightong.cq;

/** 在线程中读取 QQ 用户信息 */
class UserInfoRunnable implements Runnable {
	private final QQUserInfoActivity activity;

	UserInfoRunnable(QQUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		QQUserInfoActivity.loadUserInfo(activity);
	}
}
