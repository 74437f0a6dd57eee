/*
 * Listener for the server-time request started by GatherUtils; only onSuccess acts, passing the
 * result string to setSystemTime, while prepare, failure and exception callbacks do nothing.
 */
package com.ralvavio.utils;

import com.ralvavio.service.callback.GetSystemTimeListener;

class SystemTimeCallback implements GetSystemTimeListener {

	final GatherUtils gatherUtils;
	SystemTimeCallback(GatherUtils gatherUtils) {
		this.gatherUtils = gatherUtils;
	}
	
	@Override
	public void onPrepare(String url) {
	}

	@Override
	public void onSuccess(String result) {
		gatherUtils.setSystemTime(result);
	}

	@Override
	public void onFail(int errorNo) {
	}

	@Override
	public void onExection(Exception e) {
	}
	
}
