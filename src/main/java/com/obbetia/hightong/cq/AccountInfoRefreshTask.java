package com.obbetia.hightong.cq;

/** The same refresh as AccountInfoLoadTask. */
class AccountInfoRefreshTask extends AccountInfoLoadTask {
	AccountInfoRefreshTask(MyAccountInfoActivity activity) {
		super(activity);
	}
}
