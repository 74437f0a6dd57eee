/*
 * Runs the fragment's delayed work on its thread: message 1 calls toggleFavorite with the opposite
 * of favorited, and message 4 clears refreshPending.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

class VodDetailsHandler extends Handler {
	final VodDetailsFragment owner;

	VodDetailsHandler(VodDetailsFragment detailsFragment) {
		owner = detailsFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 切换收藏状态
			owner.toggleFavorite(owner.favorited ? false : true);
			break;

		case 4:
			owner.refreshPending = false;
			break;
		}

	}
}
