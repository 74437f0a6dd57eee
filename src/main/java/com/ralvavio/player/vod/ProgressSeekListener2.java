/*
 * Seek bar listener for the time-shift fragment. Starting a drag shows the fast-forward/rewind
 * layout and a popup, records the starting progress and cancels auto-hide. Releasing reschedules
 * hiding, copies the final progress to the fragment's seekBar, runs onSeekFinished, and removes
 * the popup and layout.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.SeekBar;

class ProgressSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    final TimeShiftFragment player;

    ProgressSeekListener2(TimeShiftFragment timeShiftFragment) {
        this.player = timeShiftFragment;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        player.scheduleHide();
        player.seekBar.setProgress(seekBar.getProgress());
        player.onSeekFinished(seekBar);
        player.dismissPopup();
        player.ffOrBackLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        player.ffOrBackLayout.setVisibility(View.VISIBLE);
        // This start value is the reference point that onProgressChanged compares against for both
        // the preview and the direction.
        player.seekStartProgress = seekBar.getProgress();
        player.showPopup("00:**", seekBar, seekBar.getProgress());
        player.cancelHide();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs whether or not fromUser is true, so programmatic progress changes are also
        // measured against the last stored start.
        player.updateSeekPreview(progress, seekBar, player.seekStartProgress);
        player.updateSeekDirection(progress, player.seekStartProgress);
    }
}
