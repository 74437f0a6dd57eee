/*
 * Dialog button handler that dismisses the dialog and opens the system wireless settings screen
 * from the splash activity. The splash activity is not finished here.
 */
package com.obbetia.hightong.cq;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** 打开网络设置 */
class NetworkSettingsListener implements DialogInterface.OnClickListener {
	private final Splash splash;

	NetworkSettingsListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		splash.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
