/*
 * Title bar back button: delegates to RegisterActivity.onBackPressed, acting like the system back
 * key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class TitleLeftClickListener2 implements View.OnClickListener {
	private final RegisterActivity activity;

	TitleLeftClickListener2(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
