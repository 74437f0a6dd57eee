/*
 * Forwards watched-history requests to NetPlayRecordManager, handing over the caller's arguments
 * and listener unchanged. getInstance lazily creates one shared instance under the class lock,
 * while the public constructor can still make separate ones.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.ralvavio.formwork.service.api.VodListApi;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetPlayRecordManager;

public class PlayRecordService implements VodListApi {

	private static PlayRecordService instance;
	private Context context;
	private IHttpRequest httpRequest;

	public PlayRecordService(Context context){
		this.context = context;
		if(httpRequest==null){
    		httpRequest = CustomHttpRequest.getInstance();
    	}
	}
	/**
	 * The context of the first call is kept; contexts passed on later calls are ignored.
	 */
	public synchronized static PlayRecordService getInstance(Context context){
    	if(instance == null){
    		instance = new PlayRecordService(context);
    	}
    	return instance;
    }
	
	/**
	 * 获取用户已观看节目列表
	 */
	@Override
	public void getVodList(int num, int start,String movie_type, String sort_type,int sort_order, int tag_type, 
			GetVodListCommonListener handler) {
		NetPlayRecordManager.getInstance(context).getNewVodPlayList(num, start,movie_type, sort_type,sort_order, tag_type, handler);

	}
	
	/**
	 * 删除已观看节目列表记录
	 */
	@Override
	public void queryVodList(String contentId,int num,int start, CallBackListener handler) {
		// Despite the method name, this issues a delete of the record for contentId through
		// DelVodPlay.
		NetPlayRecordManager.getInstance(context).DelVodPlay(contentId, num, start, handler);
	}

}
