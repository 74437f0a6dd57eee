/*
 * Countdown listener for the control fragment: each tick redraws the deadline text unless the
 * deadline string is empty, and on finish the remaining-pay-time view is hidden (8 is View.GONE).
 */
package com.ralvavio.player.vod;

import android.text.TextUtils;

import com.ralvavio.utils.CountdownTimer;

class PlayerStateListener implements CountdownTimer.OnTimerListener {
	final VodControlFragment player;

	PlayerStateListener(VodControlFragment gs) {
		this.player = gs;
	}

	@Override
	public void onTick(int leftSeconds) {
		if (TextUtils.isEmpty(this.player.deadline))
			return;
		this.player.showDeadline(this.player.deadline);
	}

	@Override
	public void onFinish() {
		this.player.surplusPayTimeView.setVisibility(8);
	}
}
