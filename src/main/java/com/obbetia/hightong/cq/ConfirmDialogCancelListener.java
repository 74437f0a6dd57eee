/*
 * Cancel button of a confirm dialog on Main; it only dismisses the dialog.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 关闭对话框 */
class ConfirmDialogCancelListener implements View.OnClickListener {
	private final Main activity;
	private final ConfirmDialog dialog;

	ConfirmDialogCancelListener(Main activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
