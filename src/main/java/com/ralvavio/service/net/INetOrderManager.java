package com.ralvavio.service.net;

import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.UserStateListener;

/**
 * 预约
 *
 */
public interface INetOrderManager {

	/**
	 * 获取预约列表(预约收藏回看节目)
	 * @param maxResults 最大返回条数
	 * @param startPosition 起始条数
	 * @param listener 回调
	 */
	public void  getEventReserveList(int maxResults, int startPosition, GetEventReserveListListener listener);

	/**
	 * 预约收藏回看节目或提醒观看节目
	 * @param progID 节目ID
	 * @param userID 用户ID
	 * @param startTime 开始时间
	 * @param listener 回调
	 */
	public void addEventReserve(String progID, int userID, int startTime, final UserStateListener listener);
	
	/**
	 * 删除预约收藏回看节目或提醒观看节目
	 * @param progID 节目ID
	 * @param userID 用户ID
	 * @param startTime 开始时间
	 * @param listener 回调
	 */
	public void deleteEventReserve(String progID, int userID, int startTime, final UserStateListener listener);
}
