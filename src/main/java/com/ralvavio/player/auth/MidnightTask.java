/*
 * Runs once on the Timer's thread and only posts message 1 to the owner's handler, which moves the
 * date rebuild onto the handler's thread.
 */
package com.ralvavio.player.auth;

import java.util.TimerTask;

class MidnightTask extends TimerTask {
    final EpgDateManager owner;

    MidnightTask(EpgDateManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.mHandler.sendEmptyMessage(1);
    }
}
