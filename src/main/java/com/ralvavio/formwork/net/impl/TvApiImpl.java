/*
 * Forwards channel lookups to NetTvManager for the stored Context: lists by group or by name,
 * single-channel fetches by Tv object or by code, and detail lookups. getInstance returns one
 * shared instance, made from the first Context it gets. Every method returns nothing and reports
 * through its listener.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.service.api.TvApi;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetTvManager;

public class TvApiImpl implements TvApi {

	final Context context;
	
	public TvApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile TvApiImpl instance;
	
	public static synchronized TvApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new TvApiImpl(context);
		}
		
		return instance;
	}

	@Override
	public void getTvsByGroup(int pageIndex, int pageSize, String userId, String cate, int type, int num, GetTvsListener listener) {
		NetTvManager.getInstance(context).getTvList(pageIndex, pageSize, userId, cate, type, num, listener);
	}

	@Override
	public void getTvsByName(int pageIndex, String tvName,String cate, int type, int pageSize,  GetTvsListener listener) {
		// This signature orders its arguments differently from getTvsByGroup, with pageSize last.
		// Callers must match each position, and the values reach getAllTvList in the order they
		// arrive.
		NetTvManager.getInstance(context).getAllTvList(pageIndex, tvName,cate,type, pageSize, listener);
	}

	@Override
	public void getTv(Tv tv, int pageIndex, int pageSize, GetTvListener listener) {
		// The Tv-object and code variants come in pairs, and each method calls a different
		// NetTvManager method.
		NetTvManager.getInstance(context).authTv(tv, pageIndex, pageSize, listener);
	}
	@Override
	public void getTvPlus(String code, int pageIndex, int pageSize, GetTvPlusListener listener) {
		NetTvManager.getInstance(context).authTvPlus(code,pageIndex,pageSize,listener);
	}

	@Override
	public void getTvDetail(Tv tv, int pageIndex, int pageSize, GetTvListener listener) {
		NetTvManager.getInstance(context).authTimeShift(tv, pageIndex, pageSize, listener);
	}
	@Override
	public void getTvByCode(String code, int pageIndex, int pageSize, GetTvListener listener) {
		NetTvManager.getInstance(context).authTimeShiftPlus(code,pageIndex,pageSize,listener);
	}

}
