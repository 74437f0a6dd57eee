package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.ralvavio.formwork.service.api.VodFavoriteApi;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetCollectionManager;

/**
 * 收藏相关请求，结果经由代理监听器转发给调用方
 */
public class FavoriteService implements VodFavoriteApi {

	private static FavoriteService instance;
	private Context context;
	private IHttpRequest httpRequest;
	
	public FavoriteService(Context context){
		this.context = context;
		// The field is always null in a fresh object, so the shared CustomHttpRequest is always
		// assigned.
		if(httpRequest==null){
    		httpRequest = CustomHttpRequest.getInstance();
    	}
	}
	/**
	 * Lazy singleton created under the class lock. The context from the first call is kept.
	 */
	public synchronized static FavoriteService getInstance(Context context){
    	if(instance == null){
    		instance = new FavoriteService(context);
    	}
    	return instance;
    }

	/* 
	 * 说明    增加节目收藏接口
	 */
	CallBackListener callBack;
	/**
	 * Add and remove store the listener on a per-request relay, so a pending request reports to its
	 * own listener, and a null listener silences it.
	 */
	@Override
	public void addVodFavorite2( String contentId,int num,int start,final CallBackListener listener) {
		FavoriteService relay = new FavoriteService(context);
		relay.callBack = listener;
		NetCollectionManager.getInstance( context).addVodFavorite(contentId,num,start, new FavoriteAddCallback(relay));
			
	}
	/* 
	 * 说明   	删除节目收藏接口
	 */
	@Override
	public void removeVodFavorite(String contentId, int num, int start, final CallBackListener listener) {
		FavoriteService relay = new FavoriteService(context);
		relay.callBack = listener;
		NetCollectionManager.getInstance(context).delVodFavorite(contentId, num, start, new FavoriteDelCallback(relay));
	}
	
	/* 
	 * 说明    获取收藏列表，可指定类型和排序
	 */
	GetVodFavoriteListListener favoriteListListener;
	/**
	 * The handler is kept in a field of a per-request relay that FavoriteListCallback reads when
	 * results arrive, so each pending result reaches its own handler.
	 */
	@Override
	public void getVodFavorites(int num, int start, int type, int sort, GetVodFavoriteListListener handler) {
		FavoriteService relay = new FavoriteService(context);
		relay.favoriteListListener = handler;
		NetCollectionManager.getInstance(context).getVod_Favorite_List(num, start, type, sort, new FavoriteListCallback(relay));
		
	}
	/**
	 * 获取收藏列表，结果使用通用列表回调
	 * @param num
	 * @param start
	 * @param type
	 * @param sort
	 * @param handler
	 */
	@Override
	public void getVodFavoritesCommon(int num, int start, int type, int sort, GetVodListCommonListener handler) {
		// Passes the caller's handler straight through, without the stored-field relay used above.
		NetCollectionManager.getInstance( context).getNew_Vod_Favorite_List(num, start, type, sort, handler);
	}
}
