/*
 * Cancel button of the share dialog: a click only dismisses the dialog, so no share request is
 * made.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.view.ShareDialog;

class ShareCancelListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	private final ShareDialog dialog;

	ShareCancelListener(PlayVideoActivity activity, ShareDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
