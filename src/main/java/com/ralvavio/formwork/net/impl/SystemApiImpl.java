package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.formwork.service.api.SystemApi;
import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.service.net.impl.NetSystemManager;

/**
 * Extends SystemApi and routes every call, including cancellation, through NetSystemManager.
 */
public class SystemApiImpl extends SystemApi {

	final Context context;

	public SystemApiImpl(Context context) {
		this.context = context;
	}

	private static volatile SystemApiImpl instance;

	/**
	 * Synchronized lazy singleton. Only the context from the first call is kept.
	 */
	public static synchronized SystemApiImpl getInstance(Context context) {
		if (instance == null) {
			instance = new SystemApiImpl(context);
		}

		return instance;
	}

	@Override
	public boolean isRegionValid(String logId) {
		return NetSystemManager.getInstance(context).cancelReq(logId);
	}

	@Override
	public void clearCache() {
		NetSystemManager.getInstance(context).cancelReq();
	}

	@Override
	public void checkUpgrade(int pageIndex, int pageSize, UpGradeListener listener) {
		NetSystemManager.getInstance(context).getSoftWareInfo(pageIndex, pageSize, listener);
	}

	@Override
	public void getAds(String userId, int pageIndex, int pageSize, GetAdListListener listener) {
		NetSystemManager.getInstance(context).getAdList(userId, pageIndex, pageSize, listener);
	}

	@Override
	public void getHotChannels(int pageIndex, int pageSize, GetHotChannelListener listener) {
		NetSystemManager.getInstance(context).getHotChannelList(pageIndex, pageSize, listener);
	}

	@Override
	public void reportSystemInfo(String sn, String sn2, String mac) {
		// The three identifiers reach init in this exact order: sn, sn2, mac.
		NetSystemManager.getInstance(context).init(sn, sn2, mac);
	}

	@Override
	public void setRegionCode(String regionCode) {
		// The region code is passed to the manager's setToken method.
		NetSystemManager.getInstance(context).setToken(regionCode);
	}

	@Override
	public void getSystemTime2(int pageIndex, int pageSize, GetSystemTimeListener listener) {
		NetSystemManager.getInstance(context).getSystemTime(pageIndex, pageSize, listener);
	}


}
