/*
 * Handles the playbill's delayed messages: 12, queued by startTimer, broadcasts state -2 to hide
 * the panel, and 2 refreshes the program adapter.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.PlaybackStateNotifier;

class PlaybillHandler extends Handler {

	final PlaybillFragment fragment;

	PlaybillHandler(PlaybillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 12:

			//节目单隐藏
			PlaybackStateNotifier.getInstance().notifyState(-2);
			break;
		case 2:
			fragment.refreshAdapter();
			break;
		}
	}
}
