/*
 * Back button on the feedback screen that finishes the FeedBack activity directly.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 意见反馈页返回 */
class FeedBackListener implements View.OnClickListener {
	private final FeedBack activity;

	FeedBackListener(FeedBack activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
