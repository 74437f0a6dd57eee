/*
 * Back button on the email binding screen; it delegates to the activity's onBackPressed.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class BindEmailBackListener implements View.OnClickListener {
	private final BindEmailActivity activity;

	BindEmailBackListener(BindEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
