/*
 * Save button on the email binding screen; it passes the clicked view on to the activity's
 * bindAccount.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class BindEmailSaveListener implements View.OnClickListener {
	private final BindEmailActivity activity;

	BindEmailSaveListener(BindEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.bindAccount(v);
	}
}
