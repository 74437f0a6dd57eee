/*
 * Volume seek-bar listener: calls PlayVideoActivity.applyVolume on each user-made change and once
 * more when the drag ends.
 */
package com.obbetia.hightong.cq;

import android.widget.SeekBar;

/** 拖动音量条时设置系统音量 */
class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
	private final PlayVideoActivity activity;

	VolumeChangeListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Changes set by code carry fromUser false and are skipped here.
		if (fromUser) {
			PlayVideoActivity.applyVolume(activity);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		PlayVideoActivity.applyVolume(activity);
	}
}
