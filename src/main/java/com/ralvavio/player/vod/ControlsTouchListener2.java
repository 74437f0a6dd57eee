/*
 * Touch listener that toggles the fragment's controls on every touch event and returns false, so
 * the event is not consumed and still reaches the view's own handling.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;
import android.view.View;

class ControlsTouchListener2 implements View.OnTouchListener {

    final TimeShiftFragment player;

    ControlsTouchListener2(TimeShiftFragment timeShiftFragment) {
        this.player = timeShiftFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        player.toggleControls();
        return false;
    }

}
