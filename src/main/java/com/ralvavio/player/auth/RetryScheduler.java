/*
 * Countdown driven by a Handler. scheduleRetry loads remaining and posts message 1 to
 * TimerHandler; cancelRetry removes any queued message 1 and puts interval back to 1000.
 * RetryListener declares onTick and onRetry for the listener set through setListener.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

/**
 * 《重试流程》方法类
 */
@SuppressLint("HandlerLeak")
public class RetryScheduler {

	private volatile static RetryScheduler mInstance;
	public static final int RETRY_DEFAULT_SECONDS = 120;

	final Context context ;
	public static final String RETRY_LABEL = "s 后重发";
	RetryListener listener;
	Handler handler;
	/**
	 * Count loaded by scheduleRetry, for example 120 when started through startRetry.
	 */
	public int remaining;

	public int interval = 1000;

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public interface RetryListener {
		void onRetry();

		void onTick(int ticks_remaining);
	}

	public RetryScheduler(Context mContext) {
		context = mContext ;
		handler = new TimerHandler(RetryScheduler.this);
	}

	public static synchronized RetryScheduler getInstance(Context mContext) {
		if (mInstance == null) {
			mInstance = new RetryScheduler(mContext) ;
		}
		return mInstance;
	}

	/**
	 * Does nothing while message 1 is queued, so a second call cannot reset a countdown that is
	 * already pending.
	 */
	public void scheduleRetry(int seconds) {
		// 消息 1：计时消息
		if (!handler.hasMessages(1)) {
			remaining = seconds;
			handler.sendEmptyMessage(1);
		}
	}

	public void startRetry() {
		scheduleRetry(RETRY_DEFAULT_SECONDS);
	}

	public void setListener(RetryListener listener) {
		this.listener = listener;
	}

	public void cancelRetry() {
		// Loops until no message 1 is left in the queue.
		while (handler.hasMessages(1))
			handler.removeMessages(1);

		// 还原守护时间为1秒
		interval = 1000;
	}
}
