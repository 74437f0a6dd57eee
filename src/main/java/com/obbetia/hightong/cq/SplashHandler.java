/*
 * Handler for the splash screen: message 2 shows the cached bitmap and its countdown in whole
 * seconds (splashDelay 3500 shows 3); anything else is ignored.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 2 显示缓存的启动图 */
class SplashHandler extends Handler {
	private final Splash splash;

	SplashHandler(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2 && splash.splashBitmap != null) {
			splash.splashImage.setImageBitmap(splash.splashBitmap);
			splash.countdownParent.setVisibility(View.VISIBLE);
			splash.countdownText.setText(String.valueOf(splash.splashDelay / 1000));
		}
	}
}
