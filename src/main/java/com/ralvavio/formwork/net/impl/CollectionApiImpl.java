/*
 * Exposes collection operations for channels and programme events by forwarding each call,
 * unchanged, to the NetCollectionManager obtained for the stored Context. None of the methods
 * returns a value; every outcome reaches the caller only through the supplied listener.
 * getInstance hands out one shared instance.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.service.api.CollectionApi;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.service.callback.GetEventCollectionListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetCollectionManager;

import java.util.List;

public class CollectionApiImpl implements CollectionApi {

	final Context context;
	
	public CollectionApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile CollectionApiImpl instance;
	
	/**
	 * Synchronized lazy creation keeps the Context from the first call. Any Context passed later
	 * is ignored, so callers get the same object whatever they pass.
	 */
	public static synchronized CollectionApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new CollectionApiImpl(context);
		}
		
		return instance;
	}
	
	IHttpRequest httpRequest;
	

	@Override
	public void addTvCollection2(Tv tv, int pageIndex, int pageSize, UserStateListener listener) {
		// The manager is looked up on every call rather than held in a field. Each method
		// therefore uses whatever NetCollectionManager.getInstance returns at that moment.
		NetCollectionManager.getInstance(context).addTvCollection(tv, pageIndex, pageSize, listener);
	}
	
	@Override
	public void removeTvCollection(Tv tv, int pageIndex, int pageSize, UserStateListener listener) {
		NetCollectionManager.getInstance(context).deleteTvCollection(tv, pageIndex, pageSize, listener);
	}

	@Override
	public void getTvCollections(int pageIndex, int pageSize, GetTvCollectionListListener listener) {
		NetCollectionManager.getInstance(context).getTvCollection(pageIndex, pageSize, listener);
	}

	@Override
	public void addEpgCollection2(Epg epg, int pageIndex, int pageSize, UserStateListener listener) {
		NetCollectionManager.getInstance(context).addEpgCollection(epg, pageIndex, pageSize, listener);
	}

	@Override
	public void removeEpgCollection(Epg epg, int pageIndex, int pageSize, UserStateListener listener) {
		NetCollectionManager.getInstance(context).deleteEpgCollection(epg,pageIndex, pageSize, listener);
	}

	@Override
	public void getEventCollections(int pageIndex, int pageSize, GetEventCollectionListListener listener) {
		NetCollectionManager.getInstance(context).getEpgCollection(pageIndex, pageSize, listener);
	}

	@Override
	public void syncTvCollections(int pageIndex, int pageSize, List<Tv> url, CallBackListener listener) {
		// Sends the whole channel list in one call. Results arrive through a CallBackListener, not
		// the UserStateListener type that add and remove use.
		NetCollectionManager.getInstance(context).updateTvFavorite(pageIndex,pageSize,url,listener);
	}
}
