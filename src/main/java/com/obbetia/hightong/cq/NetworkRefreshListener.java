/*
 * Dialog button handler that dismisses the dialog and asks the splash screen to run its network
 * check again.
 */
package com.obbetia.hightong.cq;

import android.content.DialogInterface;

/** 刷新：重新检测网络 */
class NetworkRefreshListener implements DialogInterface.OnClickListener {
	private final Splash splash;

	NetworkRefreshListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		splash.checkNetwork();
	}
}
