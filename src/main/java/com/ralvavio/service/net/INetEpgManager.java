package com.ralvavio.service.net;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetAllEpgsListener;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.UserStateListener;

/**
 * 节目单
 *
 */
public interface INetEpgManager {

	/**
	 * 获取频道节目单(eventList)
	 * @param tv 频道
	 * @param date 日期 yyyy-MM-dd
	 * @param startTime 开始日期
	 * @param stoptTime 结束日期
	 * @param lastUpdateTime 上次更新时间
	 * @param connTimeout 连接超时
	 * @param soTimeOut 读取超时
	 * @param epgsListener 回调
	 */
	public void getEpgList(Tv tv, String date, String startTime, String stoptTime, String lastUpdateTime, int connTimeout, int soTimeOut, GetEpgsListener epgsListener);

	/**
	 * 获取频道当前及后续节目(currentEventList)
	 * @param count 节目个数
	 */
	public void getEpgPF(Tv tv, int count, int connTimeout, int soTimeOut, GetEpgsListener epgsListener);

	/**
	 * 获取各频道当前及后续节目(currentEventList), 以频道 id 为键
	 */
	public void getAllEpgPF(Tv tv, int count, int connTimeout, int soTimeOut, GetAllEpgsListener epgsListener);

	/**
	 * 回看鉴权(eventPlay)
	 */
	public void authEpg(Epg epg, int connTimeout, int soTimeOut, GetEpgListener epglistener);

	/**
	 * 上报回看断点(eventStop)
	 */
	public void eventStop(Epg epg, int connTimeout, int soTimeOut, UserStateListener epglistener);

	/**
	 * 按频道名和时间回看鉴权(eventPlayEX)
	 */
	public void authEpgPlus(String tvName, String startTime, String stopTime, int connTimeout, int soTimeOut, GetEpgPlusListener epgPlusListener);
}
