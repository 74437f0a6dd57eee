/*
 * Title-bar back button that sends the click through the activity's normal back handling.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class IconBackListener implements View.OnClickListener {
	private final ChangeUserIconActivity activity;

	IconBackListener(ChangeUserIconActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
