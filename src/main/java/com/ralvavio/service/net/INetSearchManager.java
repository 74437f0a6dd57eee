package com.ralvavio.service.net;

import java.util.List;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.ChannelSearchListener;
import com.ralvavio.service.callback.Search2Listener;
import com.ralvavio.service.callback.SearchEpgsListener;
import com.ralvavio.service.callback.SearchListener;
import com.ralvavio.service.callback.TopSearchKeyWordsListener;

/**
 * 搜索
 *
 */
public interface INetSearchManager {

	/**
	 * 查询频道(channelQuery)
	 */
	public void getChannel(int inServiceTag, int reServiceTag, String caid, int connTimeout, int timeout, ChannelSearchListener listener);

	/**
	 * 搜索节目, 按频道分组(eventSearch)
	 */
	public void search(List<Tv> channelList, String key, String searchType, String serviceID, String startDate, String endDate, int connTimeout, int timeout, SearchListener myListener);

	/**
	 * 搜索节目(eventSearch)
	 */
	public void search(String key, String searchType, String serviceID, String startDate, String endDate, int connTimeout, int timeout, SearchEpgsListener listener);

	/**
	 * 搜索节目, 按日期及频道分组(epgSearch)
	 */
	public void search2(List<Tv> channelList, String key, String startDate, String endDate, int count, int connTimeout, int timeout, Search2Listener myListener);

	/**
	 * 热门搜索词(topSearchWords)
	 */
	public void topSearch(String profileId, int startNum, int connTimeout, int timeout, TopSearchKeyWordsListener listener);
}
