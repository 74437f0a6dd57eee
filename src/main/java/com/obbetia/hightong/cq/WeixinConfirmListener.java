/*
 * Confirm button of the WeixinDialog: dismisses it, then opens a fixed web page with an
 * ACTION_VIEW intent started from the playback activity.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obbetia.hightong.cq.view.WeixinDialog;

/** 去下载微信 */
class WeixinConfirmListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	private final WeixinDialog dialog;

	WeixinConfirmListener(PlayVideoActivity activity, WeixinDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com/")));
	}
}
