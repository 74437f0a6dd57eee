/*
 * Fetches the channel group list by forwarding to NetTvGroupManager for the stored Context.
 * Results are delivered through the listener.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.formwork.service.api.TvGroupApi;
import com.ralvavio.service.callback.GetTvGroupsListener;
import com.ralvavio.service.net.impl.NetTvGroupManager;

public class TvGroupApiImpl implements TvGroupApi {

	final Context context;
	
	/**
	 * The constructor is private, so getInstance is the only way to obtain this class. It returns
	 * the instance built from the first Context.
	 */
	private TvGroupApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile TvGroupApiImpl instance;
	
	public static synchronized TvGroupApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new TvGroupApiImpl(context);
		}
		
		return instance;
	}

	@Override
	public void getTvGroups(int pageIndex, int pageSize, GetTvGroupsListener listener) {
		NetTvGroupManager.getInstance(context).getTvGroupList(pageIndex, pageSize, listener);
	}


}
