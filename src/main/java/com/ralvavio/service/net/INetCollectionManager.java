package com.ralvavio.service.net;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.service.callback.GetEventCollectionListListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.UserStateListener;

import java.util.List;

/**
 * 收藏
 * 
 * 
 */
public interface INetCollectionManager {

	/**
	 * 添加收藏节目
	 * 
	 * @param mTv 节目单
	 * @param startTime 订购的时间
	 * @param mUserId 用户的ID
	 */
	public void addTvCollection(Tv mTv, int mUserId, int startTime, UserStateListener listener);

	/**
	 * 添加收藏回看节目
	 * 
	 * @param mEvent 节目单
	 * @param startTime 订购的时间
	 * @param mUserId 用户的 id
	 */
	public void addEpgCollection(Epg mEvent, int mUserId, int startTime, UserStateListener listener);

	/**
	 * 删除收藏节目
	 * 
	 * @param mTv 待删除的收藏节目
	 * @param mUserId 用户的ID
	 * @param startTime 订购的时间
	 */
	public void deleteTvCollection(Tv mTv, int mUserId, int startTime, UserStateListener listener);

	/**
	 * 删除收藏回看节目
	 * 
	 * @param mEvent 待删除的收藏回看节目
	 * @param mUserId 用户的ID
	 * @param startTime 时间
	 */
	public void deleteEpgCollection(Epg mEvent, int mUserId, int startTime, UserStateListener listener);

	/**
	 * 获取收藏节目
	 * 
	 * @param maxId 页面返回第一个的id
	 * @param minId 页面返回最后一个的id
	 */
	public void getTvCollection(int maxId, int minId, GetTvCollectionListListener listener);

	/**
	 * 获取收藏回看节目
	 * 
	 * @param maxId 页面返回第一个的id
	 * @param minId 页面返回最后一个的id
	 */
	public void getEpgCollection(int maxId, int minId, GetEventCollectionListListener listener);

	/**
	 * 批量修改上被收藏状态
	 * 
	 * @param tvlist 节目列表
	 */
	public void updateTvFavorite(int id, int actiontype, List<Tv> tvlist, CallBackListener listener);
}
