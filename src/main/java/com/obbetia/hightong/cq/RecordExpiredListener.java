/*
 * Dismisses the expired dialog, then deletes the replay record at the given position through
 * RecordDeleteConfirmListener's shared delete.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 过期的回看播放记录：确认后删除 */
class RecordExpiredListener implements View.OnClickListener {
	private final PlayRecode activity;
	private final int position;

	RecordExpiredListener(PlayRecode activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.expiredDialog.dismiss();
		// Always uses backRecords, because only replay entries reach the expired dialog.
		RecordDeleteConfirmListener.delete(activity, activity.backRecords, position);
	}
}
