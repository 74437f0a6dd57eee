/*
 * Counts splashDelay down off the UI thread, publishing whole seconds left; when done it marks the
 * time up and continues start-up only if the update check has finished.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

/** 启动图至少显示 splashDelay 毫秒；版本检测也完成后继续启动 */
class SplashImageTask extends AsyncTask<Void, Integer, Void> {
	private final Splash splash;

	SplashImageTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// For 2500 ms it publishes 2, 1, 0 and sleeps 1000, 1000, 500, because the last sleep is
		// clamped to the time left.
		for (int left = splash.splashDelay; left > 0; left -= 1000) {
			publishProgress(left / 1000);
			try {
				Thread.sleep(Math.min(1000, left));
			} catch (InterruptedException e) {
				return null;
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		splash.countdownText.setText(String.valueOf(values[0]));
	}

	@Override
	protected void onPostExecute(Void result) {
		Splash.setTimeUp(splash);
		if (splash.hasUpdateChecked) {
			Splash.continueStartup(splash);
		}
	}
}
