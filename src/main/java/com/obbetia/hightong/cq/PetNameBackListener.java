/*
 * Title bar back button handler that sends the click to the change-nickname screen's back-press
 * handling.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 标题栏返回 */
class PetNameBackListener implements View.OnClickListener {
	private final ChangePetNameActivity activity;

	PetNameBackListener(ChangePetNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
