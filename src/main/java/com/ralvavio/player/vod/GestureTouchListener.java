package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that passes every event to the fragment's handleTouch and returns true, consuming
 * it so the view keeps receiving the rest of the gesture.
 */
class GestureTouchListener implements View.OnTouchListener {
    final TimeShiftFragment player;

    GestureTouchListener(TimeShiftFragment vodFragment) {
        this.player = vodFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        player.handleTouch(event);
        return true;
    }
}
