/*
 * Declares the video-on-demand calls a VOD manager must supply: listings, categories, detail, play
 * addresses, inquiry, purchase and praise callbacks, break-point flags, operation products, and
 * the home and menu configuration. Each call reports through its listener except setVodFlag, which
 * has none, so its outcome is never returned to the caller.
 */
package com.ralvavio.formwork.service.api;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.callback.HomeCofigListListener;
import com.ralvavio.service.zjsm.callback.MenuCofigList;
import com.ralvavio.service.zjsm.callback.OperationProductListListener;

/**
 * Video-on-demand portal calls: lists, categories, search, detail, play, purchase, praise and the
 * home and menu configuration. Arguments go to the VOD manager in the same order; connTimeout
 * and soTimeout are in milliseconds.
 */
public interface VodApi {
	/**
	 * Unlike most calls here, getVodList and getVodListByFilter take the timeouts first, with the
	 * remaining arguments between the timeouts and the listener.
	 */
	void getVodList(int connTimeout, int soTimeout, GetVodListCommonListener listener);
	void getVodListByFilter(int connTimeout, int soTimeout, String type, String scope, String operationCode, String categoryId, GetVodListCommonListener listener);
	void getVodCategories(String parentId, int connTimeout, int soTimeout, GetVodCategoryListListener listener);
	void getVodCategoriesByTag(String operationCode, int connTimeout, int soTimeout, GetVodCategoryListListener listener);
	/**
	 * startSeq and count are ints passed on unchanged to the manager, as in getVodListByTag and
	 * getVodListComplex.
	 */
	void getVodListSorted(String operationCode, String rootCategoryId, int startSeq, int count, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	void getVodListByTag(String topicCode, int startSeq, int count, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	/**
	 * Combines every list filter in one call; orderType and definition are passed through to the
	 * manager without being checked.
	 */
	void getVodListComplex(String operationCode, String rootCategoryId, String categoryId, String topicCode, String key, int startSeq, int count, int orderType, String definition, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	void getVodDetail(String contentId, int connTimeout, int soTimeout, GetVodDetailListener listener);
	/**
	 * movieType is an int chosen by the caller and passed through; the play address arrives in the
	 * GetVodPlayListener.
	 */
	void getVodPlayUrl(String contentId, int movieType, int connTimeout, int soTimeout, GetVodPlayListener listener);
	void getVodInquiry(String contentId, int connTimeout, int soTimeout, GetVodInquiryListener listener);
	/**
	 * Adds lockPwd and paySign to the content id, in that order, before the timeouts.
	 */
	void getVodPlayUrlByIds(String lockPwd, String contentId, String paySign, int connTimeout, int soTimeout, GetVodPlayListener listener);
	/**
	 * Returns nothing and takes no listener, so a failed break-point report is not seen by the
	 * caller.
	 */
	void setVodFlag(String contentId, String breakPoint, int connTimeout, int soTimeout);
	void getVodListByCategory(String contentId, int count, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	void getVodListPaged(String key, int count, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	void getVodListBase(String categoryId, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	/**
	 * Takes the product id with the same lockPwd and paySign pair as getVodPlayUrlByIds, plus a
	 * count, and answers through a CallBackListener.
	 */
	void vodActionCallback(String productId, String lockPwd, String paySign, int count, int connTimeout, int soTimeout, CallBackListener listener);
	/**
	 * type is an int passed through unchanged, and the result arrives in a CallBackListener.
	 */
	void vodCallback(String contentId, int type, int connTimeout, int soTimeout, CallBackListener listener);
	void getOperationProducts(String operationCode, int connTimeout, int soTimeout, OperationProductListListener listener);
	/**
	 * The home and menu configuration calls take only the timeouts and a listener.
	 */
	void getHomeConfig(int connTimeout, int soTimeout, HomeCofigListListener listener);
	void getMenuConfig(int connTimeout, int soTimeout, MenuCofigList listener);
}
