package com.ralvavio.service.net;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.ralvavio.service.callback.GetTvsListener;

/**
 * 频道
 *
 */
public interface INetTvManager {

	/**
	 * 获取频道列表(channelList)
	 * @param type 频道分组类型, 0 为全部
	 * @param lookbackFlag 回看标志
	 * @param lastUpdateTime 上次更新时间
	 * @param ca CA 卡号
	 * @param connTimeout 连接超时
	 * @param soTimeout 读取超时
	 * @param listener 回调
	 */
	public void getTvList(int type, int lookbackFlag, String lastUpdateTime, String ca, int connTimeout, int soTimeout, GetTvsListener listener);

	/**
	 * 获取全部频道(channelAllList)
	 */
	public void getAllTvList(int lookbackFlag, String lastUpdateTime, String ca, int connTimeout, int soTimeout, GetTvsListener listener);

	/**
	 * 直播鉴权(tvPlay)
	 */
	public void authTv(Tv item, int connTimeout, int soTimeout, GetTvListener listener);

	/**
	 * 按频道名直播鉴权(tvPlayEX)
	 */
	public void authTvPlus(String tvName, int connTimeout, int soTimeout, GetTvPlusListener listener);

	/**
	 * 时移鉴权(pauseTvPlay)
	 */
	public void authTimeShift(Tv item, int connTimeout, int soTimeout, GetTvListener listener);

	/**
	 * 按频道名时移鉴权(pauseTvPlayEX)
	 */
	public void authTimeShiftPlus(String tvName, int connTimeout, int soTimeout, GetTvListener listener);
}
