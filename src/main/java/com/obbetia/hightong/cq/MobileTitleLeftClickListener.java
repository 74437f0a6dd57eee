/*
 * Title bar back button handler that sends the click to the search-password screen's normal
 * back-press handling.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class MobileTitleLeftClickListener implements View.OnClickListener {
	private final SearchPasswordByMobileActivity activity;

	MobileTitleLeftClickListener(SearchPasswordByMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
