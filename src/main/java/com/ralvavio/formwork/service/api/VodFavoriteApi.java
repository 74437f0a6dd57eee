package com.ralvavio.formwork.service.api;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

/**
 * Video-on-demand favourites on the VOD portal. Arguments go to the manager in the
 * same order; connTimeout and soTimeout are in milliseconds.
 */
public interface VodFavoriteApi {
	void addVodFavorite2(String contentId, int connTimeout, int soTimeout, CallBackListener listener);
	void removeVodFavorite(String contentId, int connTimeout, int soTimeout, CallBackListener listener);
	void getVodFavorites(int startSeq, int count, int connTimeout, int soTimeout, GetVodFavoriteListListener listener);
	void getVodFavoritesCommon(int startSeq, int count, int connTimeout, int soTimeout, GetVodListCommonListener listener);
}
