package com.ralvavio.formwork.service.api;

import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.UpGradeListener;

/**
 * EPG portal system calls: request cancelling, upgrade check, ads, hot channels, portal init,
 * token and server time. The two int arguments before a listener are the connect and socket
 * timeouts in milliseconds.
 */
public abstract class SystemApi {

	/** Cancels the request with this id; true when one was pending. */
	public abstract boolean cancelRequest(String requestId);

	/** Cancels every pending request. */
	public abstract void cancelAllRequests();

	public abstract void checkUpgrade(int connTimeout, int soTimeout, UpGradeListener listener);

	public abstract void getAds(String regionCode, int connTimeout, int soTimeout, GetAdListListener listener);

	public abstract void getHotChannels(int connTimeout, int soTimeout, GetHotChannelListener listener);

	/** Points the EPG portal managers at their address (the manager's init). */
	public abstract void reportSystemInfo(String address, String regionCode, String terminalType);

	/** Stores the login token for the EPG portal requests. */
	public abstract void setToken(String token);

	public abstract void getSystemTime(int connTimeout, int soTimeout, GetSystemTimeListener listener);
}
