/*
 * Title-bar back button on SearchPasswordActivity, delegating to onBackPressed like the system
 * back key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class FindTitleLeftClickListener implements View.OnClickListener {
	private final SearchPasswordActivity activity;

	FindTitleLeftClickListener(SearchPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
