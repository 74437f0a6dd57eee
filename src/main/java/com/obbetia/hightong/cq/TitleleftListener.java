/*
 * Title bar back button: delegates to LoginGroupActivity.onBackPressed, acting like the system
 * back key.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class TitleleftListener implements View.OnClickListener {
	private final LoginGroupActivity activity;

	TitleleftListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
