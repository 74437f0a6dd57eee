/*
 * Calls the listener periodically on the thread that constructed the timer, while the waiting
 * happens on a background thread. The worker loop sleeps for the period and then sends message 1
 * to a Handler created in the constructor, and that Handler's handleMessage calls the listener on
 * the constructing thread. The loop ends when isStart is cleared or when the thread field no
 * longer points at the running thread.
 */
package com.mellerio.timer;

import android.os.Handler;
import android.os.Message;

/**
 * 此类在UI线程创建，在子线程中执行
 *
 * 虽然send方法是在子线程中执行，但是其send的数据handler并非新创建对象而是在主线程中获取的老对象，所以
 * 在在handler的handlerMessage中执行run,将在主线程中执行。
 */
public class RecommendTimer {
    Handler handler;
    OnTimerListener onTimerListener;
    boolean isStart = false;
    double seconds;
    private Runnable runnable;
    /**
     * Volatile so that a worker sees at once when start has replaced it.
     */
    private volatile Thread thread;

    public RecommendTimer(double seconds) {
        this.seconds = seconds;
        runnable = new Runnable() {
            @Override
            public void run() {
                while (isStart && Thread.currentThread() == thread) {
                    // Any exception from the sleep or the send is swallowed, and the loop goes
                    // back to checking its conditions.
                    try {
                        Thread.sleep((long) (RecommendTimer.this.seconds * 1000));
                        // This second check stops a replaced thread from sending one more tick
                        // after its last sleep.
                        if (Thread.currentThread() != thread)
                            break;
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                    }
                }
            }
        };
        // Built in the constructor, so the messages the worker sends are handled on the
        // constructing thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (null != onTimerListener)
                            onTimerListener.run();
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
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
        // Each call starts another thread; a thread that has been replaced stops looping.
        thread = new Thread(runnable);
        thread.start();
    }

    public void stop() {
        isStart = false;
    }

}
