/*
 * Drives look-back seeking. Starting a drag cancels auto-hide, shows the fast-forward/back layout
 * and records the start position. Each change refreshes the time labels and direction sign.
 * Releasing reschedules the hide, then either seeks or disables the bar.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.SeekBar;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.auth.PlayerState;

import java.util.List;

/**
 * Handles seek bar callbacks for look-back playback.
 */
class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

        final LookBackPlayerFragment host;

        ProgressSeekListener(LookBackPlayerFragment host) {
                this.host = host;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
                host.scheduleHide();
                host.seekBar.setProgress(seekBar.getProgress());
                // A release below the maximum seeks. A release at the maximum disables the seek
                // bar instead of seeking.
                if (host.seekBar.getMax() > host.seekBar.getProgress()) {
                        host.seekTo(seekBar.getProgress());
                } else {
                        host.disableSeekBar();
                }
                host.ffOrBackLayout.setVisibility(View.GONE);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
                host.cancelHide();
                host.ffOrBackLayout.setVisibility(View.VISIBLE);
                host.startProgress = seekBar.getProgress();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                host.updateTimeLabels(progress, host.startProgress);
                List<Epg> list = PlayerState.getEpgList();
                // Once, 10 s before the programme ends ("即将播放下一个…").
                if (seekBar.getMax() - progress == 10) {
                        host.showNextEpgHint(list);
                }
                host.updateFfOrBackSign(progress, host.startProgress);
        }
}
