/*
 * Confirm button of the expired-replay dialog: dismisses it and deletes the backItems entry at
 * position through DeleteConfirmListener.delete, whatever tab is current.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 过期的回看收藏：确认后删除 */
class ExpiredClickListener implements View.OnClickListener {
	private final Mycollection activity;
	private final int position;

	ExpiredClickListener(Mycollection activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.expiredDialog.dismiss();
		DeleteConfirmListener.delete(activity, activity.backItems, position);
	}
}
