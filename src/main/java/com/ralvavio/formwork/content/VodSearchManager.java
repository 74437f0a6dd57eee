/*
 * Singleton that runs a combined search: VOD content through NetVODManager and channel programmes
 * through NetSearchManager, each answered by its own callback. The callbacks write vodList and
 * searchResult, and whichever completes the pair calls the single SearchResultListener with both.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.net.impl.NetSearchManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VodSearchManager {
	private static VodSearchManager instance;
	private NetSearchManager searchManager;

	Context context;
	NetVODManager vodManager;
	/**
	 * Id of the pending VOD search, kept by VodSearchCallback so the previous request can be
	 * cancelled.
	 */
	String vodRequestId;

	/**
	 * Null means this half of the current search is still outstanding, which hasResults relies on.
	 */
	List<VOD> vodList;
	LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> searchResult = null;
	SearchResultListener listener;

	private VodSearchManager(Context context) {
		this.context = context;
		vodManager = NetVODManager.getInstance(context);
		searchManager = NetSearchManager.getInstance(this.context);
	}

	/**
	 * Only the first caller's Context is kept.
	 */
	public static synchronized VodSearchManager getInstance(Context context) {
		if (instance == null) {
			instance = new VodSearchManager(context);
		}
		return instance;
	}

	public SearchResultListener getListener() {
		return listener;
	}

	public void setListener(SearchResultListener listener) {
		this.listener = listener;
	}

	/**
	 * Both results are reset so hasResults stays false until this search fills them. Without VOD
	 * search, an empty list stands in for that half. With no channels, the listener is called as
	 * soon as the VOD half is in, so it must be set before calling.
	 */
	public void searchVod(boolean useVodSearch, final String keyword,
			int contentForSearch, List<Tv> tvs) {
		vodList = null;
		searchResult = null;
		if (useVodSearch) {
			vodManager.vodSearch(null, null, null, null, keyword, 1,
					contentForSearch, 1, null, 5000,
					5000, new VodSearchCallback(this));
		} else {
			vodList = new ArrayList<VOD>();
		}
		if (tvs != null && tvs.size() > 0) {
			search2(tvs, keyword);
		} else {
			searchResult = new LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>>();
			if (hasResults()) {
				this.listener.onResult(vodList, searchResult);
			}
		}
	}

	/**
	 * True only once both halves have been set for the current search, since searchVod nulls both
	 * at its start.
	 */
	final boolean hasResults() {
		return (vodList != null && searchResult != null);
	}

	public static interface SearchResultListener {
		void onResult(List<VOD> vodList,
				LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> searchResult);
	}

	private void search2(List<Tv> tvs, String keyword) {
		if (tvs != null) {
			// The channel search covers getDateAfterDays(-3) to getDateAfterDays(3) and gets a
			// fresh Search2Callback.
			final String startTime = DateTimeUtils.getDateAfterDays(-3);
			final String endTime = DateTimeUtils.getDateAfterDays(3);
			searchManager.search2(tvs, keyword, startTime, endTime, 100,
					5000, 5000,
					new Search2Callback(this));
		}
	}

	/**
	 * Id of the pending channel search, kept by Search2Callback so the previous request can be
	 * cancelled.
	 */
	String searchRequestId;
}
