/*
 * Update-now button on the splash: sets needsDownload, then resumes start-up through
 * Splash.continueStartup.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 立即更新 */
class UpdateClickListener implements View.OnClickListener {
	private final Splash splash;

	UpdateClickListener(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void onClick(View v) {
		splash.needsDownload = true;
		Splash.continueStartup(splash);
	}
}
