/*
 * Handles message 12, which VodChannelFragment schedules through HandlerDelayer, by broadcasting
 * playback state -5. VodChannelFragment answers that state by hiding its container, and any other
 * message is ignored.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.PlaybackStateNotifier;

class DelayedPlayHandler extends Handler {
	final VodChannelFragment owner;

	DelayedPlayHandler(VodChannelFragment vodChannelFragment) {
		owner = vodChannelFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 12:
			PlaybackStateNotifier.getInstance().notifyState(-5);
			break;
		default:
			break;
		}
	}
}
