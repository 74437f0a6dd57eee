package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that does nothing with each event and returns false, leaving the touch to the
 * view's own handling.
 */
class PassThroughTouchListener implements View.OnTouchListener {
    final TimeShiftFragment player;

    PassThroughTouchListener(TimeShiftFragment vodFragment) {
        this.player = vodFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
