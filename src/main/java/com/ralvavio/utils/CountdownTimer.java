/*
 * Counts down whole seconds for a listener through a CountdownHandler created on the constructing
 * thread's looper. startCountdown stores the seconds and sends message 1, the handler decrements
 * and reposts it every intervalMillis, and stopCountdown removes the pending messages. A shared
 * instance is available through getInstance. The listener must be set before starting, or the
 * chain stops at its first message.
 */
package com.ralvavio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

/**
 * 倒计时
 */
@SuppressLint("HandlerLeak")
public class CountdownTimer {

    public interface OnTimerListener {
        public void onTick(int remainTime);

        public void onFinish();
    }

    public int intervalMillis = 1000;
    public static final int DEFAULT_COUNTDOWN_SECONDS = 120;
    public static final String RESEND_TEXT_FORMAT = "s 后重发";
    
    Handler handler;
    OnTimerListener listener;
    public int remainingSeconds;
    final Context context;

    public CountdownTimer(Context context) {
		super();
		this.context = context;
		this.handler = new CountdownHandler(this);
	}
    
    public int getInterval() {
    	return this.intervalMillis;
    }
    
    public void setInterval(int milliseconds) {
    	this.intervalMillis = milliseconds;
    }

    private static volatile CountdownTimer instance;

    /**
     * The first caller's context is kept for the singleton's lifetime; contexts passed on later
     * calls are ignored.
     */
    public static synchronized CountdownTimer getInstance(Context context) {
        if (instance == null) {
            instance = new CountdownTimer(context);
        }
        return instance;
    }

    public void startCountdown(int seconds) {
        // A pending message means a countdown is already running, so a second start is ignored
        // instead of doubling the tick rate.
        if(!handler.hasMessages(1)){
            this.remainingSeconds = seconds;
            handler.sendEmptyMessage(1);
        }
    }

    public void startCountdown() {
    	startCountdown(DEFAULT_COUNTDOWN_SECONDS);
    }
    
    public void setListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void stopCountdown(){
        while( handler.hasMessages(1) ){
            handler.removeMessages(1);
        }
        
        // Stopping also restores the 1000 ms interval, so a custom setInterval has to be applied
        // again before the next start.
        this.intervalMillis = 1000;
    }
}
