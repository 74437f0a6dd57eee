/*
 * Keeps one instance and one NetVODManager in static fields and forwards init, token and cancel
 * calls to that manager. Each getInstance call replaces the stored context, but the manager is
 * fetched only once, with the first call's context. vodManager is null until getInstance runs, so
 * every other method needs it to have run first.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.formwork.service.api.SystemApiBase;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

public class VodSessionManager extends SystemApiBase {

	private static VodSessionManager instance;
	private static NetVODManager vodManager;
	private static Context context;
	public static synchronized VodSessionManager getInstance(Context mContext){
		context=mContext;
		if(instance == null){
			instance = new VodSessionManager();
		}
		if (vodManager==null) {
			vodManager = NetVODManager.getInstance(context);
		}
		return instance;
	}
	
	
	
	@Override
	public void init(String mac, String pwd, String port) {
		vodManager.initVod(mac, pwd, port);
		
	}

	@Override
	public void setToken(String tokenObject) {
		vodManager.setVodToken(tokenObject);
	}

	@Override
	public boolean cancelRequest(String res) {
		return vodManager.cancelReq(res);
		
		
	}

	@Override
	public void cancelAllRequests() {
		vodManager.cancelReq();
		
	}

}
