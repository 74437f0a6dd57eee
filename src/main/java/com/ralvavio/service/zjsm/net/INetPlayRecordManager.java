/*
 * Declares the play-record calls of the VOD client: two list queries, one of which includes
 * category IDs, and a deletion by device type, each reporting through a listener.
 */
package com.ralvavio.service.zjsm.net;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

/**
 * The two list methods take their arguments in different orders, so check positions when switching
 * from one call to the other.
 */
public interface INetPlayRecordManager {

	/* 获取播放记录列表 */
	public void getVodPlayList(String deviceType, int startSeq, int count, int connTimeout,int soTimeout,GetVodFavoriteListListener listener);
	
	/* 获取播放记录列表(包含分类id) */
	public void getNewVodPlayList(int startSeq, int count, String deviceType, String nnType,int connTimeout,int soTimeout,GetVodListCommonListener listener);

	/* 删除播放记录 */
	public void DelVodPlay(String deviceType, int connTimeout,int soTimeout,CallBackListener listener);
}
