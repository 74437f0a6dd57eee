/*
 * Loads favorites in the background behind a loading dialog, then splits them: Epg entries go to
 * backItems and everything else to onlineItems. Both lists are cleared first, and the handler gets
 * 1 on success or 2 when the fetch failed.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.view.LoadingDialog;

import java.util.List;

import org.json.JSONException;

/** 加载收藏，直播收藏与回看收藏分开 */
class CollectionLoadTask extends AsyncTask<Void, Void, List> {
	private final Mycollection activity;

	CollectionLoadTask(Mycollection activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.onlineDialog = new LoadingDialog(activity.getParent());
		activity.onlineDialog.show();
	}

	@Override
	protected List doInBackground(Void... params) {
		try {
			return Mycollection.fetchCollections(activity);
		} catch (JSONException e) {
			// A JSON error becomes null, which leaves both lists empty and sends message 2.
			return null;
		}
	}

	@Override
	protected void onPostExecute(List list) {
		if (activity.onlineDialog != null && activity.onlineDialog.isShowing()) {
			activity.onlineDialog.dismiss();
		}
		activity.onlineItems.clear();
		activity.backItems.clear();
		if (list != null) {
			for (Object o : list) {
				if (o instanceof Epg) {
					activity.backItems.add(o);
				} else {
					activity.onlineItems.add(o);
				}
			}
		}
		activity.handler.sendEmptyMessage(list == null ? 2 : 1);
	}
}
