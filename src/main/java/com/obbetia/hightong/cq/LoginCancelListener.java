/*
 * Cancel button of the player's login prompt. It only closes the dialog and leaves playback as it
 * is.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class LoginCancelListener implements View.OnClickListener {
	private final PlayVideoActivity activity;

	LoginCancelListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loginDialog.dismiss();
	}
}
