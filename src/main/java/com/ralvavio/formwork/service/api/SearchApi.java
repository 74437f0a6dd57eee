package com.ralvavio.formwork.service.api;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.ChannelSearchListener;
import com.ralvavio.service.callback.Search2Listener;
import com.ralvavio.service.callback.SearchEpgsListener;
import com.ralvavio.service.callback.SearchListener;
import com.ralvavio.service.callback.TopSearchKeyWordsListener;

import java.util.List;

/**
 * Channel and programme search and the hot search words of the EPG portal. Arguments go to the manager in the
 * same order; connTimeout and soTimeout are in milliseconds.
 */
public interface SearchApi {
	void searchChannels(int inServiceTag, int reServiceTag, String caid, int connTimeout, int soTimeout, ChannelSearchListener listener);
	void searchTvs(List<Tv> channels, String key, String searchType, String serviceID, String startDate, String endDate, int connTimeout, int soTimeout, SearchListener listener);
	void searchEpgs(String key, String searchType, String serviceID, String startDate, String endDate, int connTimeout, int soTimeout, SearchEpgsListener listener);
	void getTopKeywords(String profileId, int startNum, int connTimeout, int soTimeout, TopSearchKeyWordsListener listener);
	void searchTvs2(List<Tv> channels, String key, String startDate, String endDate, int count, int connTimeout, int soTimeout, Search2Listener listener);
}
