/*
 * Back key handler for the loading dialog, which leaves the player through the activity's back
 * handling.
 */
package com.obbetia.hightong.cq;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** 加载中按返回键：退出播放器 */
class LoadingKeyListener implements DialogInterface.OnKeyListener {
	private final PlayVideoActivity activity;

	LoadingKeyListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Acting only on ACTION_UP handles each press once. Returning true consumes the key, so
		// the dialog does not also handle it.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			activity.onBackPressed();
			return true;
		}
		return false;
	}
}
