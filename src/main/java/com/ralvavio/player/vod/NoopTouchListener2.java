/*
 * Seek bar touch listener that returns false, so the event is not consumed and the SeekBar's own
 * touch handling still runs.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener2 implements View.OnTouchListener {
	final PlayerControlFragment owner;

	NoopTouchListener2(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
