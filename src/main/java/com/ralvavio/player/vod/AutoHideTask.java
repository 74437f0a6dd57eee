/*
 * Timer task that, on each run, posts message 2 to the fragment's handler, which calls
 * updateTimeLabels on the handler's thread.
 */
package com.ralvavio.player.vod;

import java.util.TimerTask;

class AutoHideTask extends TimerTask {

    final TimeShiftFragment player;

    AutoHideTask(TimeShiftFragment timeShiftFragment) {
        this.player = timeShiftFragment;
    }

    @Override
    public void run() {
        player.handler.sendEmptyMessage(2);
    }
}
