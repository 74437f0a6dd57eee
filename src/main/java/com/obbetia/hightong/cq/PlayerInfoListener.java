/*
 * Shows the loading dialog with a buffering message while the player buffers, and dismisses it
 * when buffering ends.
 */
package com.obbetia.hightong.cq;

import io.vov.vitamio.MediaPlayer;

/** 缓冲开始（701）显示加载框，结束（702）关闭 */
class PlayerInfoListener implements MediaPlayer.OnInfoListener {
	private final PlayVideoActivity activity;

	PlayerInfoListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		// With no loading dialog, returns false and leaves the info event unhandled.
		if (activity.loadingDialog == null) {
			return false;
		}
		if (what == 701) {
			activity.loadingDialog.setMessage("正在缓冲...");
			activity.loadingDialog.show();
		} else if (what == 702 && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		return true;
	}
}
