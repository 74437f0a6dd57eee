package com.obbetia.hightong.cq;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.VersionInfo;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.NoNetException;

import java.io.IOException;

/**
 * Asks the portal for the newest version. Without channel data or without network the network
 * dialog is shown (refresh tries again); otherwise start-up continues once the splash time is up.
 */
class VersionChecker extends Thread {
	private final Splash splash;
	private final Context context;

	VersionChecker(Splash splash, Context context) {
		this.splash = splash;
		this.context = context;
	}

	@Override
	public void run() {
		VersionInfo info;
		boolean noNet = false;
		try {
			info = new DataHelper().getVersionInfo(context);
		} catch (IOException e) {
			noNet = e instanceof NoNetException;
			info = new VersionInfo(-1, null, null, null);
		}
		final VersionInfo result = info;
		final boolean offline = noNet;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (splash.isFinishing()) {
					return;
				}
				splash.versionInfo = result;
				Splash.setUpdateChecked(splash);
				if (offline || ((MyApplication) splash.getApplication()).getChannelList().isEmpty()) {
					splash.showNetworkDialog();
				} else if (splash.timeUp) {
					Splash.continueStartup(splash);
				}
			}
		});
	}
}
