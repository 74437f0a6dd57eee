/*
 * Title-bar back button on the email recovery screen, delegating to onBackPressed so it matches
 * the system back key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class EmailTitleLeftClickListener implements View.OnClickListener {
	private final SearchPasswordByEmailActivity activity;

	EmailTitleLeftClickListener(SearchPasswordByEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
