/*
 * Title bar back button handler that sends the click to the play record screen's back-press
 * handling.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class RecordTitleListener implements View.OnClickListener {
	private final PlayRecode activity;

	RecordTitleListener(PlayRecode activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
