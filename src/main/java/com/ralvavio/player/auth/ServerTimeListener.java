/*
 * Receives the server-time result and, on success only, stores how far the server clock is from
 * the local one; the other callbacks do nothing and leave the previous offset in place.
 */
package com.ralvavio.player.auth;

import com.ralvavio.service.callback.GetSystemTimeListener;
import com.zero.tools.debug.Logs;

class ServerTimeListener implements GetSystemTimeListener {

	@Override
	public void onPrepare(String message) {
	}

	@Override
	public void onFail(int code) {
	}

	@Override
	public void onExection(Exception exception) {
	}

	@Override
	public void onSuccess(String serverTime) {
		// Positive when the server is ahead: a server clock 3000 ms ahead gives 3000. An empty or
		// unparsable time parses to 0, which makes the offset the negated local epoch time.
		TimeUtils.serverTimeOffset = TimeUtils.parseTimeMillis(serverTime, TimeUtils.FORMAT_FULL_DATETIME) - System.currentTimeMillis();

		Logs.i("与服务器时间的差值   ：" + TimeUtils.serverTimeOffset + "   服务器的时间   ：" + serverTime);
	}
}
