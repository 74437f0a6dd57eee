/*
 * Title bar back button: delegates to Mycollection.onBackPressed, acting like the system back key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class TitleBackListener implements View.OnClickListener {
	private final Mycollection activity;

	TitleBackListener(Mycollection activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
