/*
 * Repeats a listener callback every given number of seconds on the thread whose Looper the Handler
 * was bound to at construction. One Runnable reposts itself through that Handler while isStart is
 * set, so start arms the chain and stop breaks it by clearing the flag.
 */
package com.mellerio.timer;

import android.os.Handler;

/**
 * 通过Handler.postDelayed循环执行的定时器，每过N秒回调一次
 */
public class OtherThreadTimer {
    Runnable runnable;
    Handler handler;
    OnTimerListener onTimerListener;
    boolean isStart = false;
    double seconds;

    public OtherThreadTimer(double seconds) {
        this.seconds = seconds;
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (isStart) {
                    // The next run is queued before the listener is called; the delay truncates to
                    // whole milliseconds, so 1.5 seconds gives 1500 and 0.0004 gives 0.
                    handler.postDelayed(runnable, (long) (OtherThreadTimer.this.seconds * 1000));
                    if (null != onTimerListener)
                        onTimerListener.run();
                }
            }
        };
    }

    public void setOnTimerListener(OnTimerListener onTimerListener) {
        this.onTimerListener = onTimerListener;
    }

    public OnTimerListener getOnTimerListener() {
        return onTimerListener;
    }

    public void start() {
        isStart = true;
        // Dropping any pending run first means repeated start calls keep a single chain instead of
        // adding one each time.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, (long) (seconds * 1000));
    }

    public void stop() {
        isStart = false;
        handler.post(runnable);
    }

}
