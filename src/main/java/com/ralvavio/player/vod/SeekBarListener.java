/*
 * Seek bar listener for PlayerControlFragment. While the bar moves, it writes the formatted
 * progress as the current time. On release, it seeks the playback fragment unless the thumb is at
 * the end.
 */
package com.ralvavio.player.vod;

import android.util.Log;
import android.widget.SeekBar;

import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.TimeUtils;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PlayerControlFragment owner;

	SeekBarListener(PlayerControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int max = owner.seekBar.getMax();
		owner.seekBar.setProgress(seekBar.getProgress());
		// A release at max does not seek: for example, max 3600 with progress 3600. Below max the
		// seek is made in milliseconds, and polling is stopped before it is started so that only
		// one runnable is queued.
		if (max > seekBar.getProgress()) {
			int progress = seekBar.getProgress();
			PlayerActivity.playbackVideoFragment.seekTo(progress * 1000);
			owner.stopProgressUpdates();
			owner.startProgressUpdates();
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Log.i("2222", " \u672a\u77e5\u7684\u8fdb\u5ea6      \uff1a " + seekBar.getProgress());
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		String time = TimeUtils.formatDuration(progress);
		owner.currentTime.setText(time);

		int max = owner.seekBar.getMax();
	}
}
