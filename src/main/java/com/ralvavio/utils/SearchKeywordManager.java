/*
 * Holds one search keyword, empty at start, that refreshKeywords fills asynchronously. With
 * AppConfig.useDefaultPortal set, it first asks VodListService for a VOD list, and
 * VodKeywordListener falls back to requestTopSearchKeys on failure; otherwise the top-keyword
 * request is sent directly. The listeners write keyword and both request-id fields straight into
 * this object.
 */
package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.net.impl.SearchApiImpl;
import com.ralvavio.formwork.net.impl.VodListService;

public class SearchKeywordManager {

	private static SearchKeywordManager instance = null;
	String vodRequestId;
	String searchRequestId;
	String keyword = "";
	static Context context;

	private SearchKeywordManager() {

	}

	public static SearchKeywordManager getInstance(Context context) {
		SearchKeywordManager.context = context;
		if (instance == null) {
			instance = new SearchKeywordManager();
		}
		return instance;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void refreshKeywords() {
		if (AppConfig.useDefaultPortal) {
			VodListService.getInstance(context).getVodListPaged("", 1, 5000,
					5000, new VodKeywordListener(this));
		} else {
			requestTopSearchKeys();
		}
	}

	final void requestTopSearchKeys() {
		SearchApiImpl.getInstance(context).getTopKeywords("", 1, 5000, 5000,
				new TopSearchKeyListener(this));
	}
}
