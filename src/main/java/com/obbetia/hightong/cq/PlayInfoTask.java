/*
 * During live playback, fetches the current programme map in the background, stores it on the
 * application object, and shows the first programme listed for the playing channel as the
 * programme name.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.Epg;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** 直播时刷新当前节目名 */
class PlayInfoTask extends AsyncTask<Void, Void, Map> {
	private final PlayVideoActivity activity;

	PlayInfoTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Map doInBackground(Void... params) {
		// Non-live playback returns null, which onPostExecute ignores in the same way as a failed
		// fetch.
		if (activity.playType != PlayType.LIVE) {
			return null;
		}
		try {
			return new DataHelper().getCurrentEpgs(activity);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Map map) {
		if (map == null) {
			return;
		}
		activity.app.setEpgMap(map);
		// The map is keyed by the channel id as a string. A missing key or an empty list leaves
		// the shown name unchanged.
		List epgs = (List) map.get(String.valueOf(activity.tv.getId()));
		if (epgs != null && !epgs.isEmpty()) {
			activity.programName = ((Epg) epgs.get(0)).getName();
			activity.epgNameView.setText(activity.programName);
		}
	}
}
