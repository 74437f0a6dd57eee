/*
 * Dialog button handler that dismisses the dialog and then finishes the splash activity.
 */
package com.obbetia.hightong.cq;

import android.content.DialogInterface;

/** 退出 */
class NetworkExitListener implements DialogInterface.OnClickListener {
	private final Splash splash;

	NetworkExitListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		splash.finish();
	}
}
