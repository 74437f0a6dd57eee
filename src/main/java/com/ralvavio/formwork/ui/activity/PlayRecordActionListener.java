/*
 * Confirm-dialog action that clears play records of the current type in PlayingRecordActivity.
 * With playType 1 live records are cleared, otherwise VOD records. Logged-in users go through a
 * remote delete with an empty id. Otherwise the local database is cleared and the same message the
 * delete listeners send on success (4 or 6) is posted.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.utils.LocalDbManager;

class PlayRecordActionListener implements PairActionListener {

	PlayRecordActionListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onFirst() {

	}

	@Override
	public void onSecond() {
		if (activity.playType == 1) {

			if (activity.isLoggedIn()) {
                activity.deleteEpgRemote("");
			} else {
				LocalDbManager.getInstance(activity.context)
						.clearPlayrecordEpgs();
				activity.handler
						.sendEmptyMessage(4);
			}
		} else {
			if (activity.isLoggedIn()) {
                activity.deleteVodRemote("");
			} else {
				LocalDbManager.getInstance(activity.context)
						.clearPlayrecordVods();
				activity.handler
						.sendEmptyMessage(6);
			}
		}
	}

	final PlayingRecordActivity activity;
}
