package com.ralvavio.player.control;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/**
 * 描述：点播直播信息监听器。
 */
public interface VodInfoListener {

	/**
	 * 某个事件的监听方法。
	 */
	public void onFullInfo(boolean success, int num, Tv tv, Epg epg, VOD vod,
			int index);

	/**
	 * 某个事件的监听方法。
	 */
	public void onVodInfo(boolean success, int num, VOD epgs, int index);

	/**
	 * 得到key作为标志。
	 */
	public String getKey();

}
