/*
 * Adds a favorite in the background and toasts the success, failure or exception text; add is the
 * hook subclasses override, and here it favorites the activity's live channel tv.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 收藏正在直播的频道 */
class AddFavoriteTask extends AsyncTask<Void, Void, String> {
	final PlayVideoActivity activity;

	AddFavoriteTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	boolean add(DataHelper helper) throws IOException {
		return helper.addFavorite(activity, activity.tv);
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			return add(new DataHelper()) ? "收藏成功" : "收藏失败";
		} catch (IOException e) {
			// An IOException is turned into TaskResult's message instead of the failure text.
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String msg) {
		activity.showToast(msg);
	}
}
