/*
 * Calls the listener every given number of seconds on the thread that built the timer, using only
 * that thread's Handler queue. start queues a delayed message 1; handling it calls the listener
 * and then start again, so each tick schedules the next, and stop ends the chain by deleting the
 * pending message.
 */
package com.mellerio.timer;

import android.os.Handler;
import android.os.Message;

/**
 * 和View,Activity在同一线程中的计时器
 */
public class UIThreadTimer {
    private final Handler handler;
    OnTimerListener onTimerListener;


    private double seconds;

    public UIThreadTimer(double seconds) {
        super();
        this.seconds = seconds;
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (null != onTimerListener) {
                            onTimerListener.run();
                        }
                        // Rescheduling after the callback makes each period the delay plus the
                        // time the listener took.
                        start();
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
        // With 2.5 seconds the message is delivered after 2500 ms.
        handler.sendMessageDelayed(handler.obtainMessage(1), (long) (seconds * 1000));// 定时器开始

    }

    public void stop() {
        // Removing every pending message 1 ends the chain, however many start calls queued one.
        handler.removeMessages(1);
        // Message 0 falls to the default case and does nothing.
        handler.sendMessage(handler.obtainMessage(0));// 停止计时器

    }

}
