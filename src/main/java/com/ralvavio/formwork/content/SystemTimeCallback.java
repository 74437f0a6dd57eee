/*
 * Reports to the TvInfoLoader listener, as TYPE_TIME, the offset between the server's time and the
 * local clock.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.formwork.content.TvInfoLoader.TvInfoListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.utils.DateTimeUtils;

class SystemTimeCallback implements GetSystemTimeListener {
	final TvInfoLoader owner;

	SystemTimeCallback(TvInfoLoader owner) {
		this.owner = owner;
	}

	public void onPrepare(String command) {
	}

	public void onSuccess(String resp) {
		// 服务器时间与本地时间之差
		long timeMills = DateTimeUtils.parseToMillis(resp, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
		if (owner.listener != null) {
			owner.listener.onResult(TvInfoListener.TYPE_TIME, timeMills, null);
		}
	}

	@Override
	public void onFail(int resultCode) {
		if (owner.listener != null) {
			// Failure and exception both report an offset of 0, the same value as clocks that are
			// in step.
			owner.listener.onResult(TvInfoListener.TYPE_TIME, 0, null);
		}
	}

	@Override
	public void onExection(Exception exection) {
		if (owner.listener != null) {
			owner.listener.onResult(TvInfoListener.TYPE_TIME, 0, null);
		}
	}
}
