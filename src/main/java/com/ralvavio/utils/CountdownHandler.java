/*
 * Steps a CountdownTimer one tick at a time. Each message with what 1 lowers the timer's remaining
 * seconds, reports the tick and reposts itself after the timer's interval. When the count reaches
 * zero, the listener's finish callback fires instead.
 */
package com.ralvavio.utils;

import android.os.Handler;
import android.os.Message;

import com.zero.tools.debug.Logs;

class CountdownHandler extends Handler {
	final CountdownTimer timer;
	
	CountdownHandler(CountdownTimer timer) {
		super();
		this.timer = timer;
	}

	@Override
	public void handleMessage(Message msg) {
	    switch (msg.what) {
	        case 1:

	            // Without a listener nothing is decremented or reposted, so the message chain ends
	            // here after the log.
	            if (timer.listener != null) {
	                // The decrement comes before the first report. For example, starting at 3
	                // reports ticks 2 and 1 and then finishes, so onTick never sees the starting
	                // value.
	                timer.remainingSeconds--;
	                if (timer.remainingSeconds > 0) {

	                    timer.listener.onTick(timer.remainingSeconds);
	                    timer.handler.sendEmptyMessageDelayed(1, timer.intervalMillis);

	                } else {

	                    timer.listener.onFinish();
	                }
	            } else {
	                Logs.e("mOnTimerListener is null");
	            }

	            break;
	    }
	}
}
