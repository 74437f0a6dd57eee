/*
 * Runs the fragment's delayed UI work on the handler's thread. Message 1 highlights list item 3.
 * Message 5 takes a day string from obj, loads the current TV's guide for that day and broadcasts
 * the day as status 1.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.StatusNotifier;

class EpgFragmentHandler extends Handler {
	
	final SmallPlayerEpgFragment fragment;
	
	EpgFragmentHandler(SmallPlayerEpgFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			fragment.highlightChannel(3);
			break;
		case 5:
			// Message 5 does nothing when no day is attached or no current TV is set.
			Object now = msg.obj;
			if (now != null) {
				
				String today = (String) now;
				Tv currentChanel = PlayerState.getCurrentTv();
				if (currentChanel != null) {				
					fragment.downloadChannelData(currentChanel, today);
					StatusNotifier.getInstance().notifyStatus(1, today);	
				}
			}
			break;
		default:
			break;
		}	
	}
}
