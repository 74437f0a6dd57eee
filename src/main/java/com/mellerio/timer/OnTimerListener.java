/*
 * Declares a single no-argument callback, run, for code that reacts to timer ticks.
 */
package com.mellerio.timer;

/**
 * 定时器每到时回调一次
 */
public interface OnTimerListener {
    void run();
}
