/*
 * Click handler that dismisses the delete confirmation dialog without deleting anything.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class RecordDeleteCancelListener implements View.OnClickListener {
	private final PlayRecode activity;

	RecordDeleteCancelListener(PlayRecode activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
	}
}
