/*
 * Loads the saved playback progress for epgId off the UI thread, then starts currentUrl and syncs
 * the volume, unless the activity is already finishing.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

/** 第一次播放：先取回看的已播放秒数，再开始播放 */
class FirstPlayTask extends AsyncTask<Void, Void, Integer> {
	private final PlayVideoActivity activity;

	FirstPlayTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return activity.loadSavedProgress(activity.epgId, activity.playType, true);
	}

	@Override
	protected void onPostExecute(Integer seconds) {
		if (activity.isFinishing()) {
			return;
		}
		activity.resumeSeconds = seconds;
		activity.playUrl(activity.currentUrl);
		// currentUrl is replaced by localPath only after playUrl has used the old value.
		activity.currentUrl = activity.localPath;
		activity.syncVolume();
	}
}
