/*
 * Handles player errors by dismissing any showing loading dialog and showing a toast that the
 * programme is currently unavailable.
 */
package com.obbetia.hightong.cq;

import io.vov.vitamio.MediaPlayer;

/** 播放出错 */
class PlayerErrorListener implements MediaPlayer.OnErrorListener {
	private final PlayVideoActivity activity;

	PlayerErrorListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		activity.showToast("当前节目暂时不存在");
		// Returning true reports the error as handled by this listener.
		return true;
	}
}
