/*
 * Container touch listener: when PlayerState reports not playing, it flips controlsHidden and
 * hides or shows the controls. It returns false, so the event is not consumed.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

import com.ralvavio.player.auth.PlayerState;

class ToggleControlTouchListener implements View.OnTouchListener {
	final PlayerControlFragment owner;

	ToggleControlTouchListener(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Boolean playing = PlayerState.getPlaying();

		if (!playing) {
			owner.controlsHidden = !owner.controlsHidden;
			if (owner.controlsHidden) {
				// Hiding first notifies states -5 and -6, while showing restarts the auto-hide
				// delay.
				owner.sendHideCommands();
				owner.hideControls();
			} else {
				owner.showControls();
				owner.scheduleAutoHide();
			}
		}
		return false;
	}
}
