/*
 * Confirm button of the share dialog: reads the comment, closes the dialog, then calls
 * PlayVideoActivity.shareToQzone with it on a new thread.
 */
package com.obbetia.hightong.cq;

import android.os.Looper;
import android.view.View;

import com.obbetia.hightong.cq.view.ShareDialog;

/** 分享到 QQ 空间（网络请求在后台线程） */
class ShareConfirmListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	private final ShareDialog dialog;

	ShareConfirmListener(PlayVideoActivity activity, ShareDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		final String comment = dialog.getComment();
		dialog.dismiss();
		new Thread() {
			@Override
			public void run() {
				// Gives this worker thread its own Looper, which Android needs before a Handler
				// can be created on it.
				Looper.prepare();
				PlayVideoActivity.shareToQzone(activity, comment);
			}
		}.start();
	}
}
