/*
 * Dispatches messages to the host by their what code. 12 hides all controls, 2 refreshes the clock
 * text, 3 removes the current channel from favorites, 6 stops the live manager, and 1 notifies
 * removal and clears sharing. Any other code is ignored.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.control.RemovalNotifier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handles UI messages for OnlinePlayerControlFragment.
 */
class TimeHandler extends Handler {

	final OnlinePlayerControlFragment host;

	TimeHandler(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 12:
				host.hideAllControls();
				host.controlsShown = true;
				break;
			case 2:
				if (host.timeNowText != null) {
					// The formatter is created on the first clock update and reused after that. It
					// renders the corrected time as hours and minutes, for example "21:05".
					if (host.timeFormat == null) {
						host.timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
					}
					host.timeNowText.setText(host.timeFormat.format(new Date(TimeUtils.getCorrectedTime())));
				}
				break;
			case 3:
				host.removeFavorite(PlayerState.getCurrentTv());
				break;
			case 6:
				host.stopLiveManager();
				break;
			case 1:
				RemovalNotifier.getInstance().notifyRemoval(1);
				host.sharing = false;
				break;
			default:
				break;
		}
	}
}
