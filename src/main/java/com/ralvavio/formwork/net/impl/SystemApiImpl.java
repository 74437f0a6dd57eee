/*
 * Implements the system-level API by delegating to NetSystemManager for the stored Context. It
 * covers cancelling requests, setting the token, reporting device information through init, and
 * fetching upgrade info, ads, hot channels and server time. The fetch methods take a connect
 * timeout and a socket timeout per call and pass both through unchanged. Their results go only to
 * the listener.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.formwork.service.api.SystemApi;
import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.service.net.impl.NetSystemManager;

public class SystemApiImpl extends SystemApi {

	final Context context;

	public SystemApiImpl(Context context) {
		this.context = context;
	}

	private static volatile SystemApiImpl instance;

	/**
	 * Synchronized lazy singleton; once the instance exists, later Context arguments are ignored.
	 */
	public static synchronized SystemApiImpl getInstance(Context context) {
		if (instance == null) {
			instance = new SystemApiImpl(context);
		}

		return instance;
	}

	@Override
	public boolean cancelRequest(String requestId) {
		// Returns cancelReq's own boolean for this id, unchanged.
		return NetSystemManager.getInstance(context).cancelReq(requestId);
	}

	@Override
	public void cancelAllRequests() {
		NetSystemManager.getInstance(context).cancelReq();
	}

	@Override
	public void checkUpgrade(int connTimeout, int soTimeout, UpGradeListener listener) {
		NetSystemManager.getInstance(context).getSoftWareInfo(connTimeout, soTimeout, listener);
	}

	@Override
	public void getAds(String regionCode, int connTimeout, int soTimeout, GetAdListListener listener) {
		NetSystemManager.getInstance(context).getAdList(regionCode, connTimeout, soTimeout, listener);
	}

	@Override
	public void getHotChannels(int connTimeout, int soTimeout, GetHotChannelListener listener) {
		NetSystemManager.getInstance(context).getHotChannelList(connTimeout, soTimeout, listener);
	}

	@Override
	public void reportSystemInfo(String address, String regionCode, String terminalType) {
		// The three values reach init in this exact order.
		NetSystemManager.getInstance(context).init(address, regionCode, terminalType);
	}

	@Override
	public void setToken(String token) {
		// The token is handed straight to the manager; this class keeps no copy of it.
		NetSystemManager.getInstance(context).setToken(token);
	}

	@Override
	public void getSystemTime(int connTimeout, int soTimeout, GetSystemTimeListener listener) {
		NetSystemManager.getInstance(context).getSystemTime(connTimeout, soTimeout, listener);
	}


}
