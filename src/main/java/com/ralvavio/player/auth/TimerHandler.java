/*
 * Drives a countdown for RetryScheduler. Each message 1 decrements remaining, reports the new
 * value through onTick and reposts itself after interval; once remaining reaches zero it calls
 * onRetry and stops. For example, remaining 3 gives onTick(2), onTick(1), then onRetry. With no
 * listener it only logs and stops reposting.
 */
package com.ralvavio.player.auth;

import android.os.Handler;
import android.os.Message;

import com.zero.tools.debug.Logs;

class TimerHandler extends Handler {
    TimerHandler(RetryScheduler retryScheduler) {
        timer = retryScheduler;
    }

    final RetryScheduler timer;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            if (null != timer.listener) {
                timer.remaining--;
                if (timer.remaining > 0) {
                    timer.listener.onTick(timer.remaining);
                    timer.handler.sendEmptyMessageDelayed(1, timer.interval);
                } else {
                    timer.listener.onRetry();
                }
            } else {
                Logs.e("mOnTimerListener is null");
            }
            break;
        }
    }
}
