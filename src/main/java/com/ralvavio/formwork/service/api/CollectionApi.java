package com.ralvavio.formwork.service.api;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.service.callback.GetEventCollectionListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;

import java.util.List;

/**
 * Favourite channels and events on the EPG portal. The two int arguments before the listener are
 * the connect and socket timeouts in milliseconds.
 */
public interface CollectionApi {
	void addTvCollection2(Tv tv, int connTimeout, int soTimeout, UserStateListener listener);
	void removeTvCollection(Tv tv, int connTimeout, int soTimeout, UserStateListener listener);
	void getTvCollections(int connTimeout, int soTimeout, GetTvCollectionListListener listener);
	void addEpgCollection2(Epg epg, int connTimeout, int soTimeout, UserStateListener listener);
	void removeEpgCollection(Epg epg, int connTimeout, int soTimeout, UserStateListener listener);
	void getEventCollections(int connTimeout, int soTimeout, GetEventCollectionListListener listener);
	void syncTvCollections(int connTimeout, int soTimeout, List<Tv> tvs, CallBackListener listener);
}
