/*
 * Loads start-up data into MyApplication on a background thread, in this order: channel groups,
 * the current programme map, then the ad list. An IOException skips the remaining loads and is
 * only logged. onPostExecute then marks the network as checked on the splash and starts a
 * VersionChecker.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.util.MyApplication;

import java.io.IOException;

/** 加载频道分组、当前节目和广告，完成后检测版本 */
class SplashDataTask extends AsyncTask<Void, Void, Void> {
	private final Splash splash;

	SplashDataTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	protected Void doInBackground(Void... params) {
		MyApplication app = (MyApplication) splash.getApplication();
		try {
			app.setChannelGroups(splash.dataHelper.getChannelGroups(splash, AppConfig.SERVER_URL, Constants.CLIENT_ID,
					Constants.CLIENT_KEY));
			app.setEpgMap(splash.dataHelper.getCurrentEpgs(splash));
			app.setAdList(splash.dataHelper.getAdList(splash, AppConfig.SERVER_URL, null));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		Splash.setNetworkChecked(splash);
		new VersionChecker(splash, splash).start();
	}
}
