/*
 * Declares the favorites operations of the VOD client: two paged list queries, plus adding or
 * removing a favorite by content ID. Every method returns nothing and reports its outcome through
 * the listener it is given.
 */
package com.ralvavio.service.zjsm.net;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

/**
 * NetCollectionManager is the implementation of this interface in these files.
 */
public interface INetCollectionManager {
    /**
     * Vod 获取收藏列表.
     */
    public void getVod_Favorite_List(int startSeq, int count, int connTimeout,int soTimeout,GetVodFavoriteListListener listener);
    
    /**
     * Vod 获取收藏列表(包含分类id).
     */
    public void getNew_Vod_Favorite_List(int startSeq, int count, int connTimeout,int soTimeout,GetVodListCommonListener listener);
    
    
    /**
	 *  vod 添加收藏
	 *  返回参数:retCode 返回码
	 */
    public void addVodFavorite(String contentID,int connTimeout,int soTimeout, CallBackListener listener);
    
    
    /**
	 *  vod 删除收藏
	 */
    public void delVodFavorite(String contentID,int connTimeout,int soTimeout,CallBackListener listener);
}
