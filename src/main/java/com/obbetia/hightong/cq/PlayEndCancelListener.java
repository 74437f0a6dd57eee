/*
 * Handles the decline button of the end-of-programme dialog: it dismisses the dialog, resets the
 * shared playEndState to 0 and closes the player.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.MyApplication;

/** 节目播完后不再继续：关闭播放器 */
class PlayEndCancelListener implements View.OnClickListener {
	private final PlayVideoActivity activity;

	PlayEndCancelListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.epgEndDialog.dismiss();
		MyApplication.playEndState = 0;
		activity.finish();
	}
}
