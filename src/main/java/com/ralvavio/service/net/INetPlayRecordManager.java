package com.ralvavio.service.net;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.callback.GetTvPlayListListener;
import com.ralvavio.service.callback.UserStateListener;

/**
 * 获取回看（用户直播和回看记录）
 * 
 */
public interface INetPlayRecordManager {
	
	/**
	 * 获取用户回看记录
	 * 
	 * @param maxId 页面返回第一个的id
	 * @param minId 页面返回最后一个的id
	 * @param sTvId 关联的TvId
	 * @param beginTime 起始时间
	 * @param endTime 结束时间
	 */
	public void getEpgPlayrecord(int maxId, int minId, String sTvId, int beginTime, String endTime, String channelId,
			GetEventPlayListListener listener);

	/**
	 * 获取用户直播记录
	 * 
	 * @param maxId 页面返回第一个的id
	 * @param minId 页面返回最后一个的id
	 * @param beginTime 起始时间
	 * @param endTime 结束时间
	 */
	public void getTvPlayrecord(int maxId, int minId, String beginTime, String endTime, GetTvPlayListListener listener);

	/**
	 * 删除用户回看记录
	 * 
	 * @param mEpg 待删除的回看记录
	 * @param mUserId 当前用户的id
	 * @param deleteTime 删除天数
	 */
	public void deleteEpgPlayrecord(Epg mEpg, int mUserId, int deleteTime, UserStateListener listener);

	/**
	 * 删除用户直播记录
	 * 
	 * @param mTv 待删除的直播记录
	 * @param mUserId 当前用户的id
	 * @param deleteTime 删除天数
	 */
	public void deleteTvPlayrecord(Tv mTv, int mUserId, int deleteTime, UserStateListener listener);
}
