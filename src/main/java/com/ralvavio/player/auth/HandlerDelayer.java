/*
 * Debounces Handler messages. Each send first clears any pending message with the same id, then
 * posts a fresh empty message after a delay, so repeated calls keep pushing delivery back and only
 * the last one fires.
 */
package com.ralvavio.player.auth;

import android.content.Context;
import android.os.Handler;

public class HandlerDelayer {

	/**
	 * Default delay of five seconds, used by the two-argument sendDelayedMessage.
	 */
	private static long MESSAGE_DELAY_MS = 5000L;

	private static volatile HandlerDelayer instance;

	final Context context;

	private HandlerDelayer(Context context) {
		this.context = context;
	}

	/**
	 * The first caller's Context is kept for the life of the process; the Context passed on later
	 * calls is ignored.
	 */
	public static synchronized HandlerDelayer getInstance(Context context) {
		if (instance == null) {
			instance = new HandlerDelayer(context);
		}
		return instance;
	}

	public void sendDelayedMessage(Handler handler, int msgId) {
		while (handler.hasMessages(msgId)) {
			handler.removeMessages(msgId);
		}
		handler.sendEmptyMessageDelayed(msgId, MESSAGE_DELAY_MS);
	}

	public void removePendingMessages(Handler handler, int msgId) {
		if (handler == null) {
			return;
		}
		while (handler.hasMessages(msgId)) {
			handler.removeMessages(msgId);
		}
	}

	/**
	 * Calling this twice within delayMs restarts the timer, so one message arrives delayMs after
	 * the second call.
	 */
	public void sendDelayedMessage(Handler handler, int msgId, long delayMs) {
		if (handler == null) {
			return;
		}
		while (handler.hasMessages(msgId)) {
			handler.removeMessages(msgId);
		}
		handler.sendEmptyMessageDelayed(msgId, delayMs);
	}
}
