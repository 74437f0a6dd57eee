/*
 * Click handler that closes the about screen by finishing the AboutUs activity it holds.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 关于页返回 */
class AboutUsBackListener implements View.OnClickListener {
	private final AboutUs activity;

	AboutUsBackListener(AboutUs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
