/*
 * Handles the "not now" choice in the splash update dialog: dismisses the dialog and opens Main
 * only if the splash's canEnterMain is set.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.view.View;

import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 暂不更新：进入主界面 */
class CancelUpdateClickListener implements View.OnClickListener {
	private final Splash splash;
	private final ConfirmDialog dialog;

	CancelUpdateClickListener(Splash splash, ConfirmDialog dialog) {
		this.splash = splash;
		this.dialog = dialog;
	}

	/**
	 * Starts Main, finishes the splash so back does not return to it, and plays the left-push
	 * transition.
	 */
	static void openMain(Splash splash) {
		splash.startActivity(new Intent(splash, Main.class));
		splash.finish();
		splash.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (splash.canEnterMain) {
			openMain(splash);
		}
	}
}
