/*
 * Title-bar back button that delegates to the account activity's onBackPressed, so it behaves like
 * the system back key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class AccountInfoxListener implements View.OnClickListener {
	private final MyAccountInfoActivity activity;

	AccountInfoxListener(MyAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
