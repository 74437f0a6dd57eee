/*
 * Loads play records in the background behind a loading dialog. It splits them into replay records
 * (TvAndEpg items) and live records, then sends the handler message 1 to draw them, or message 2
 * on failure.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.domain.TvAndEpg;
import com.obbetia.hightong.cq.view.LoadingDialog;

import java.util.List;

import org.json.JSONException;

/** 加载播放记录，直播播放记录与回看播放记录分开 */
class RecordLoadTask extends AsyncTask<Void, Void, List> {
	private final PlayRecode activity;

	RecordLoadTask(PlayRecode activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is created with the parent activity as its context.
		activity.onlineDialog = new LoadingDialog(activity.getParent());
		activity.onlineDialog.show();
	}

	@Override
	protected List doInBackground(Void... params) {
		try {
			return PlayRecode.fetchRecords(activity);
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(List list) {
		if (activity.onlineDialog != null && activity.onlineDialog.isShowing()) {
			activity.onlineDialog.dismiss();
		}
		// Both lists are cleared even when loading fails, so the handler then shows two empty
		// lists with the error toast.
		activity.records.clear();
		activity.backRecords.clear();
		if (list != null) {
			for (Object o : list) {
				// Anything that is not a TvAndEpg goes to the live list.
				if (o instanceof TvAndEpg) {
					activity.backRecords.add(o);
				} else {
					activity.records.add(o);
				}
			}
		}
		activity.handler.sendEmptyMessage(list == null ? 2 : 1);
	}
}
