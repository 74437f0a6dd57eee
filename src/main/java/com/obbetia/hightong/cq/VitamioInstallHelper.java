/*
 * Shows a confirm dialog offering to download the player plugin: confirm calls host.downloadApk,
 * while cancel finishes the host.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.view.View;

import com.obbetia.hightong.cq.data.ApiClient;
import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 未安装播放插件：确认后打开插件下载，取消关闭播放器 */
class VitamioInstallHelper {
	private final Activity activity;
	private final PlayVideoActivity host;

	VitamioInstallHelper(Activity activity, PlayVideoActivity host) {
		this.activity = activity;
		this.host = host;
	}

	void check() {
		final ConfirmDialog dialog = new ConfirmDialog(activity);
		// Not cancelable, so back or an outside tap cannot close it; the user must press one of
		// the two buttons.
		dialog.setCancelable(false);
		dialog.getMessageView().setText("播放视频需要安装播放插件，是否现在下载？");
		dialog.getConfirmButton().setText("下载");
		dialog.getCancelButton().setText("取消");
		dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				host.downloadApk();
			}
		});
		dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each button dismisses the dialog before acting on the host.
				dialog.dismiss();
				host.finish();
			}
		});
		dialog.show();
	}
}
