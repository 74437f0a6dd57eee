/*
 * Checks in the background whether the player plugin is installed. It then clears the app's
 * downloading flag and stores the result. If installed, it recreates the activity; if not, it
 * shows a toast.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.ApiClient;

/** 从插件下载页回来后重新检测插件，装好了就重新打开播放器 */
class VitamioDownloadTask extends AsyncTask<Void, Void, Boolean> {
	private final PlayVideoActivity activity;

	VitamioDownloadTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return new ApiClient().checkVitamio(activity);
	}

	@Override
	protected void onPostExecute(Boolean installed) {
		activity.app.vitamioDownloading = false;
		activity.app.setVitamioInstalled(installed);
		if (installed) {
			activity.recreate();
		} else {
			activity.showToast("播放插件尚未安装");
		}
	}
}
