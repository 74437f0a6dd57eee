/*
 * Shows a confirm dialog offering to update the player plugin. Confirm passes the code from
 * ApiClient.getCpuCode to host.openApkUrl, while cancel finishes the host.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.view.View;

import com.obbetia.hightong.cq.data.ApiClient;
import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 播放插件版本过旧（vCode 不是 "00"）：确认后下载新插件 */
class VitamioUpdateHelper {
	private final Activity activity;
	private final PlayVideoActivity host;
	private final String vCode;

	VitamioUpdateHelper(Activity activity, PlayVideoActivity host, String vCode) {
		this.activity = activity;
		this.host = host;
		this.vCode = vCode;
	}

	void check() {
		final ConfirmDialog dialog = new ConfirmDialog(activity);
		// setCancelable(false) blocks back and outside taps, so the user must choose update or
		// cancel.
		dialog.setCancelable(false);
		dialog.getMessageView().setText("播放插件需要更新，是否现在更新？");
		dialog.getConfirmButton().setText("更新");
		dialog.getCancelButton().setText("取消");
		dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The dialog is dismissed first; the CPU code is read at click time and handed to
				// openApkUrl.
				host.openApkUrl(new ApiClient().getCpuCode());
			}
		});
		dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				host.finish();
			}
		});
		dialog.show();
	}
}
