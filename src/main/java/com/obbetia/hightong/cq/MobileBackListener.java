/*
 * Title-bar back button of the mobile binding page, sent through the activity's normal back
 * handling.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class MobileBackListener implements View.OnClickListener {
	private final BindMobileActivity activity;

	MobileBackListener(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
