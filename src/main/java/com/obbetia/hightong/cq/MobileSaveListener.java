/*
 * Click handler that passes the clicked view to the activity's bindMobile method, which carries
 * out the mobile bind.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class MobileSaveListener implements View.OnClickListener {
	private final BindMobileActivity activity;

	MobileSaveListener(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.bindMobile(v);
	}
}
