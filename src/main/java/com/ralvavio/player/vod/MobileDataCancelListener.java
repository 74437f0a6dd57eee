/*
 * Handles a two-choice prompt: the second choice broadcasts mode 2 through ModeNotifier, while the
 * first does nothing.
 */
package com.ralvavio.player.vod;

import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.player.control.ModeNotifier;

class MobileDataCancelListener implements PairActionListener {
	final FullScreenPlayerFragment owner;

	MobileDataCancelListener(FullScreenPlayerFragment fullScreenPlayerFragment) {
		owner = fullScreenPlayerFragment;
	}

	@Override
	public void onSecond() {
		ModeNotifier.getInstance().notifyMode(2);
	}

	@Override
	public void onFirst() {

	}
}
