/*
 * Handler for PlayerControlFragment that maps message codes to actions. Message 1 notifies removal
 * type 3, message 4 seeks the playback fragment to the bar position, and message 12 hides the
 * controls and marks them hidden.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.control.RemovalNotifier;

class PlayerHandler3 extends Handler {
	final PlayerControlFragment owner;

	PlayerHandler3(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			RemovalNotifier.getInstance().notifyRemoval(3);
			break;

		case 4:
			if (PlayerActivity.playbackVideoFragment != null) {
				int progress = owner.seekBar.getProgress();
				// Progress is in seconds and seekTo takes milliseconds, so 95 becomes 95000.
				PlayerActivity.playbackVideoFragment.seekTo(progress * 1000);
				owner.startProgressUpdates();
			}

			break;

		case 12:
			owner.hideControls();
			owner.controlsHidden = true;
			break;

		default:
			break;
		}
	}
}
