/*
 * Forwards channel, channel-list and programme searches and top-keyword lookups to
 * NetSearchManager, and request cancellation to NetSystemManager, each through the instance
 * obtained for the stored Context. searchTvs and searchEpgs both call an overload named search,
 * and Java picks the target from the argument list. Changing a parameter type can therefore route
 * a call to the other overload or stop it compiling.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.service.api.SearchApi;
import com.ralvavio.service.callback.ChannelSearchListener;
import com.ralvavio.service.callback.Search2Listener;
import com.ralvavio.service.callback.SearchEpgsListener;
import com.ralvavio.service.callback.SearchListener;
import com.ralvavio.service.callback.TopSearchKeyWordsListener;
import com.ralvavio.service.net.impl.NetSearchManager;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.List;

public class SearchApiImpl implements SearchApi {

	final Context context;
	
	public SearchApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile SearchApiImpl instance;
	
	/**
	 * One shared instance is kept; the Context from the first call is used for all later calls.
	 */
	public static synchronized SearchApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new SearchApiImpl(context);
		}
		
		return instance;
	}

	IHttpRequest httpRequest;

	@Override
	public void searchChannels(int pageIndex, int pageSize, String keyword, int flag, int type,
			ChannelSearchListener listener) {
		NetSearchManager.getInstance(context).getChannel(pageIndex, pageSize, keyword, flag,type, listener);
	}
	@Override
	public void searchTvs(List<Tv> searchOptions, String country, String keyword, String area, String cate, String language, int pageIndex, int pageSize, SearchListener listener) {
		NetSearchManager.getInstance(context).search(searchOptions, country, keyword, area, cate, language, pageIndex, pageSize, listener);
	}
	@Override
	public void searchEpgs(String country,  String date, String startTime,String endTime, String keyword,  int pageIndex,
						   int pageSize, SearchEpgsListener listener) {
		NetSearchManager.getInstance(context).search(country, date, startTime, endTime, keyword, pageIndex, pageSize, listener);

	}
	@Override
	public void getTopKeywords(String requestCode, int pageIndex, int pageSize, int num, TopSearchKeyWordsListener listener) {
		NetSearchManager.getInstance(context).topSearch(requestCode, pageIndex, pageSize, num, listener);
	}

	/**
	 * Cancellation goes to NetSystemManager, the same manager SystemApiImpl uses. Unlike
	 * SystemApiImpl.cancelRequest, this method drops the boolean result of cancelReq.
	 */
	public void cancelRequest(String reqTag) {
		NetSystemManager.getInstance(context).cancelReq(reqTag);
	}
	
	public void cancelAllRequests() {
		NetSystemManager.getInstance(context).cancelReq();
	}

	@Override
	public void searchTvs2(List<Tv> searchOptions,String userId, String album,String country, int pageIndex,
			int pageSize, int num, Search2Listener listener) {
		// num travels alongside pageIndex and pageSize in the same positions the caller gave.
		NetSearchManager.getInstance(context).search2(searchOptions,userId,album, country, pageIndex, pageSize,num, listener);
		
	}


}
