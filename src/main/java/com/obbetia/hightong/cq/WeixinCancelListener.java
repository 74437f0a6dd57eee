/*
 * Cancel button of the WeixinDialog: a click only dismisses it, with no further action.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.view.WeixinDialog;

class WeixinCancelListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	private final WeixinDialog dialog;

	WeixinCancelListener(PlayVideoActivity activity, WeixinDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
