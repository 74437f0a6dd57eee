/*
 * Keeps the small seek bar, the big seek bar and the small time display in step during a drag. The
 * auto-hide timeout is unregistered when dragging starts and registered again when it stops, so
 * the controls stay visible throughout.
 */
package com.ralvavio.player.vod;

import android.widget.SeekBar;

import com.ralvavio.player.auth.TimeUtils;

class PreviewSeekListener implements SeekBar.OnSeekBarChangeListener {
	final VodControlFragment player;

	PreviewSeekListener(VodControlFragment gs) {
		this.player = gs;
	}

	/**
	 * 拖动至结束
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		this.player.registerTimeout();
		// Both bars receive the final value before the stop handler runs.
		this.player.bigSeekBar.setProgress(seekBar.getProgress());
		this.player.smallSeekBar.setProgress(seekBar.getProgress());
		this.player.onSmallSeekBarStop(seekBar);
	}

	/**
	 * 拖动开始
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		this.player.unregisterTimeout();
	}

	/**
	 * 拖动条拖动
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean isTouch) {
		this.player.smallCurrentChronometer.setText(TimeUtils
				.formatDuration(progress));
		this.player.bigSeekBar.setProgress(progress);
		int max = this.player.smallSeekBar.getMax();
		// The end check uses the small bar's maximum as the duration.
		this.player.checkPlaybackEnd(max, progress);
	}
}
