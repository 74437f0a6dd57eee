/*
 * Saves the progress where a drag starts in host.pendingCount and compares it with the release
 * point. A backwards drag, with a current channel, starts time-shift playback for that span;
 * otherwise the original progress is shown again. Auto-hide is paused during the drag.
 */
package com.ralvavio.player.vod;

import android.widget.SeekBar;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

/**
 * Starts time-shift playback when the seek bar is dragged backwards.
 */
class TimeShiftSeekListener implements SeekBar.OnSeekBarChangeListener {

	final OnlinePlayerControlFragment host;

	TimeShiftSeekListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		host.scheduleAutoHide();
		Tv currentTv = PlayerState.getCurrentTv();
		// Example: a start of 300 and a release of 240 gives 300 > 240, so it seeks. A release at
		// 300 or 320 restores 300.
		if (host.pendingCount > seekBar.getProgress() && currentTv != null) {
			Logs.i("时移开始时间：" + TimeUtils.recordSyncTime());
			host.seekToProgram(currentTv, host.pendingCount, seekBar.getProgress());
		} else {
			host.showSeekProgress(host.pendingCount);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		host.cancelAutoHide();
		host.pendingCount = seekBar.getProgress();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}
}
