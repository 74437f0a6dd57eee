package com.obbetia.hightong.cq;

/** The same load as InitUserInfoTask. */
class LoadUserInfoTask extends InitUserInfoTask {
	LoadUserInfoTask(UserInfoActivity activity) {
		super(activity);
	}
}
