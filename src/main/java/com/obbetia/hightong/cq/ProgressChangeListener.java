/*
 * Drives the seek bar's time tip and seeking. While the user drags, the tip follows the thumb and
 * shows the progress as a time. On release it jumps to the chosen second, either by seeking in
 * place or by restarting playback from a rebuilt URL.
 */
package com.obbetia.hightong.cq;

import android.os.SystemClock;
import android.widget.SeekBar;

/** 拖动进度：显示时间提示，松手后跳到该位置（秒） */
class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
	private final PlayVideoActivity activity;

	ProgressChangeListener(PlayVideoActivity activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser && activity.timeTipPopup != null && activity.timeTipPopup.isShowing()) {
			seekBar.getLocationOnScreen(activity.tipLocation);
			// Adds the thumb's share of the bar width to the bar's screen x. For example, width
			// 400, max 3600 and progress 900 give an offset of 100 pixels. Math.max(1, …) keeps a
			// zero max from dividing by zero.
			activity.tipLocation[0] += seekBar.getWidth() * progress / Math.max(1, seekBar.getMax());
			PlayVideoActivity.updateTimeTip(activity, PlayVideoActivity.formatTime(progress), seekBar);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		seekBar.getLocationOnScreen(activity.tipLocation);
		PlayVideoActivity.showTimeTip(activity, PlayVideoActivity.formatTime(seekBar.getProgress()), seekBar);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (activity.timeTipPopup != null && activity.timeTipPopup.isShowing()) {
			activity.timeTipPopup.dismiss();
		}
		// Progress is measured in seconds and is scaled by 1000 to milliseconds below.
		int seconds = seekBar.getProgress();
		if (activity.mediaPlayer == null) {
			return;
		}
		// A URL that isLiveUrl accepts is seeked in place. Any other URL is rewritten with the new
		// start offset, and playback is stopped and started again.
		if (PlayVideoActivity.isLiveUrl(activity.localPath)) {
			activity.mediaPlayer.seekTo(seconds * 1000L);
			// Setting the chronometer base back by the target time makes its elapsed time read as
			// the new position. For example, 90 seconds sets the base 90000 ms before now.
			activity.chronometer.setBase(SystemClock.elapsedRealtime() - seconds * 1000L);
		} else {
			activity.updatePlayUrl(activity.localPath, seconds * 1000L);
			activity.stopPlayback();
			activity.chronometer.setBase(SystemClock.elapsedRealtime() - seconds * 1000L);
			activity.playUrl(activity.currentUrl);
			activity.currentUrl = activity.localPath;
		}
	}
}
