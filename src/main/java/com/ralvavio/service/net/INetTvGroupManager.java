package com.ralvavio.service.net;

import com.ralvavio.service.callback.GetTvGroupsListener;

/**
 * 频道分组
 *
 */
public interface INetTvGroupManager {

	/**
	 * 获取频道分组列表(typeList)
	 */
	public void getTvGroupList(int connTime, int soTime, GetTvGroupsListener listener);
}
