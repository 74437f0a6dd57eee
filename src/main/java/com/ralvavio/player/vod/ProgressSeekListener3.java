/*
 * Tracks drags on the big seek bar. Starting a drag pauses the auto-hide timeout, shows the
 * fast-forward/back layout and records the start progress; each change updates the time, the
 * next-episode hint, the end check and the seek sign measured against that start; stopping
 * restores the timeout, runs the stop handler and hides the layout.
 */
package com.ralvavio.player.vod;

import android.widget.SeekBar;

class ProgressSeekListener3 implements SeekBar.OnSeekBarChangeListener {
	final VodControlFragment player;

	ProgressSeekListener3(VodControlFragment gs) {
		this.player = gs;
	}

	/**
	 * seekBar拖动事件:拖动结束
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		this.player.registerTimeout();
		this.player.bigSeekBar.setProgress(seekBar.getProgress());
		this.player.onBigSeekBarStop(seekBar);
		this.player.ffOrBackLayout.setVisibility(8);
	}

	/**
	 * seekBar拖动事件：开始拖动
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		this.player.unregisterTimeout();
		this.player.ffOrBackLayout.setVisibility(0);
		this.player.startProgress = seekBar.getProgress();
	}

	/**
	 * seekBar拖动事件：拖动过程
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		this.player.updateTimeDisplay(progress);
		int max = this.player.bigSeekBar.getMax();
		this.player.showNextEpisodeHint(max, progress);
		this.player.checkPlaybackEnd(max, progress);
		this.player.updateSeekSign(progress, this.player.startProgress);
	}
}
