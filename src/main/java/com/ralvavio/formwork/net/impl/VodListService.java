/*
 * Forwards video-on-demand requests to NetVODManager, one call per method, passing the caller's
 * listener as the result channel. Each method fetches the manager afresh with this object's
 * context, so this class keeps no request state of its own. getInstance lazily creates one shared
 * instance under the class lock. The public constructor still allows separate instances.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.ralvavio.formwork.service.api.VodApi;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.callback.HomeCofigListListener;
import com.ralvavio.service.zjsm.callback.MenuCofigList;
import com.ralvavio.service.zjsm.callback.OperationProductListListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

/**
 *  点播相关请求，转发给 NetVODManager 处理。
 */
public class VodListService implements VodApi {
		final Context context;
	
	private static volatile VodListService instance;
	IHttpRequest httpRequest;
	public VodListService(Context context){
		this.context = context;
		if(httpRequest==null){
    		httpRequest = CustomHttpRequest.getInstance();
    	}
	}
	/**
	 * Only the first caller's context is kept in the shared instance; later contexts are ignored.
	 */
	public synchronized static VodListService getInstance(Context context){
    	if(instance == null){
    		instance = new VodListService(context);
    	}
    	return instance;
    }
	/* 
	 * 运营商栏目资源列表查询
	 */
	@Override
	public void getVodList(final int pageIndex,int pageSize, final GetVodListCommonListener handler) {
		// Page index comes before page size, in the same order the caller gave them.
		NetVODManager.getInstance(context).getVodOperationList(pageIndex,pageSize, handler);
	}
	/**
	 * 筛选，分页参数固定为 5000
	 */
	@Override
	public void getVodListByFilter(final int start, final int num,final String name, final String countryId,final String yearId, final String seriesId,final GetVodListCommonListener handler) {
		// The caller's start and num are not forwarded: a call with start 0 and num 20 still
		// requests start 5000 and num 5000.
		NetVODManager instance = NetVODManager.getInstance(context);
		int start2 = 5000;
		int num2 = 5000;
		// The four filter values are passed in the caller's order (name, country, year, series) to
		// getVodTopicList's parameter positions.
		String contentId = name;
		String categoryId = countryId;
		String baseId = yearId;
		String seriesKey = seriesId;
		instance.getVodTopicList(start2, num2, contentId, categoryId, baseId, seriesKey, handler);
	}
	
	@Override
	public void getVodCategories(String categoryId, int pageIndex,int pageSize, GetVodCategoryListListener handler) {
		NetVODManager.getInstance(context).getCategoryList(categoryId,pageIndex,pageSize,handler);
	}

	@Override
	public void getVodCategoriesByTag(final String tagId, final int pageIndex, final int pageSize, final GetVodCategoryListListener handler) {
		NetVODManager.getInstance (context).getVodOperCategoryList(tagId, pageIndex, pageSize, handler);
	}
	
	@Override
	public void getVodListSorted(final String searchKey, final String contentTag, final int num, final int start,final int tagType, 
			   final int sortType, final GetVodListCommonListener handler) {
		// num precedes start here, matching the order of this method's own parameters.
		NetVODManager.getInstance(context).getVodOperProgramList(searchKey, contentTag,num ,start, tagType, sortType, handler);
	}
	
	@Override
	public void getVodListByTag(String tagId, int num, int start, int sortType, int tagType, GetVodListCommonListener handler) {
		// The sort type goes before the tag type, in the same order as this method's parameters.
		NetVODManager.getInstance(context).getVodTopicProgramList(tagId, num, start, sortType, tagType, handler);
	}
	/*
	 * 点播资源复杂检索
	 */
	@Override
	public void getVodListComplex(String promotion_type, String movie_country,
			String year, String title, String star, int video_format, int sort_type,
			int sort_order, String tags, int num, int start, GetVodListCommonListener handler) {
		// All eleven search criteria and the paging values go to vodSearch in the order received.
		NetVODManager.getInstance(context).vodSearch(promotion_type, movie_country,
				year, title, star, video_format, sort_type,
				sort_order, tags,num,start, handler);
	}
	/**
	 * 获取点播节目详情
	 */
	@Override
	public void getVodDetail(String contentId,int num, int start, GetVodDetailListener handler) {
		NetVODManager.getInstance( context).vodDetail(contentId, num, start,handler);
	}
	/**
	 * 获取点播播放地址
	 */
	@Override
	public void getVodPlayUrl(String contentId,int num, int start, int type, GetVodPlayListener handler) {
		// type is passed alongside contentId to select the play address request; the result
		// arrives through handler.
		NetVODManager.getInstance(context).vodPlay(contentId, num, start, type, handler);
	}
	/**
	 * 获取节目是否需要鉴权
	 */
	@Override
	public void getVodInquiry(String contentId, int num, int start,GetVodInquiryListener handler) {
		NetVODManager.getInstance( context).vodInquiry(contentId, num, start, handler);
	}

	/**
	 * 获取点播播放地址
	 */
	@Override
	public void getVodPlayUrlByIds(String contentId,String type, String category, int num, int start, GetVodPlayListener handler) {
		// Uses vodPayPlay, with the string type and category placed before the paging values.
		NetVODManager.getInstance( context).vodPayPlay(contentId, type, category, num, start ,handler);
		
	}
	
	/**
	 * 上报点播记录标识，回调结果不做处理。
	 */
	@Override
	public void setVodFlag(String contentId,String flag, int num, int start) {
		// Because the listener does nothing, the caller never learns whether the flag report
		// succeeded, failed or threw; vodStopWithListener sends the same request when the outcome
		// is needed.
		NetVODManager.getInstance( context).vodStop(contentId, flag, num, start, new StopCallbackNoOp(this));
	}
	
	public void vodStopWithListener(String contentId,String flag, int num, int start,final CallBackListener listener) {
		// Same vodStop request as setVodFlag, but the caller's listener receives the results.
		NetVODManager.getInstance( context).vodStop(contentId, flag, num, start, listener);
	}
	
	
	
	
	/**
	 * 获取关联节目列表
	 */
	@Override
	public void getVodListByCategory(String contentId, int num, int start, int order,GetVodListCommonListener handler) {
		// Related programs for contentId come from vodAssociation, ordered by the order argument.
		NetVODManager.getInstance( context).vodAssociation(contentId, num, start, order, handler);
	}

	/**
	 * 获取热门搜索关键字
	 */
	@Override
	public void getVodListPaged(String tags, int num,int start,int order, GetVodListCommonListener handler) {
		// Despite the method name, this asks vodTopSearchKey for popular search keywords.
		NetVODManager.getInstance(context).vodTopSearchKey(tags, num, start, order, handler);
	}

	/**
	 * 获取栏目运营节目列表
	 */
	@Override
	public void getVodListBase(String assetID, int num,
			int start, GetVodListCommonListener handler) {
		// Lists the operated programs of the column identified by assetID.
		NetVODManager.getInstance(context).getVodCategoryOperList(assetID, num, start, handler);
	}

	/**
	 * 运营商计费节目回调
	 */
	@Override
	public void vodActionCallback(String orderId, String categoryId,
			String productId, int tokenId, int resultCode, int resultType, CallBackListener calllback) {
		// Every billing identifier and result code is forwarded unchanged to vodOrderProduct.
		NetVODManager.getInstance(context).vodOrderProduct(orderId, categoryId, productId, tokenId, resultCode, resultType, calllback);
		
	}

	/**
	 * 点播赞踩回调接口
	 */
	@Override
	public void vodCallback(String contentId, int type, int num, int start,CallBackListener calllback) {
		// The like or dislike is sent through vodPraiseDegrade, and its result goes to calllback.
		NetVODManager.getInstance(context).vodPraiseDegrade(contentId, type, num, start, calllback);
	}
	
	/**
	 * 获取点播的运营产品列表
	 */
	@Override
	public void getOperationProducts(String categoryId, int contentType,int pageId, OperationProductListListener handler) {
		// Forwards the category, content type and page id to vodOperationProductList.
		NetVODManager.getInstance(context).vodOperationProductList(categoryId, contentType, pageId, handler);
	}

	@Override
	public void getHomeConfig(int num, int start,
			HomeCofigListListener handler) {
		NetVODManager.getInstance(context).homeCofigList(num, start, handler);
	}
	
	@Override
	public void getMenuConfig(int num, int start,
			MenuCofigList handler) {
		NetVODManager.getInstance(context).menuCofigList(num, start, handler);
	}
}
