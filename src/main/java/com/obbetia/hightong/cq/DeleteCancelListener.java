/*
 * Cancel button of the delete dialog in Mycollection; it only dismisses that dialog.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {
	private final Mycollection activity;

	DeleteCancelListener(Mycollection activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
	}
}
