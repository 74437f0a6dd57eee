package com.ralvavio.formwork.service.api;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.callback.GetTvPlayListListener;
import com.ralvavio.service.callback.UserStateListener;

/**
 * Live and look-back play records on the EPG portal. Arguments go to the manager in the
 * same order; connTimeout and soTimeout are in milliseconds.
 */
public interface PlayListApi {
	void getTvPlayList(int connTimeout, int soTimeout, String startDate, String endDate, GetTvPlayListListener listener);
	void addTvPlay(Tv tv, int connTimeout, int soTimeout, UserStateListener listener);
	void getEventPlayList(int connTimeout, int soTimeout, String eventId, int count, String startDate, String endDate, GetEventPlayListListener listener);
	void addEpgPlay(Epg epg, int connTimeout, int soTimeout, UserStateListener listener);
}
