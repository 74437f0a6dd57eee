package com.ralvavio.player.control;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/**
 * 描述：播放信息监听器。
 */
public interface PlayInfoListener {

	/**
	 * 某个事件的监听方法。
	 */
	public void onPlayInfo(int success, Tv tv, Epg epg, VOD vod,
			int channelIndex, int typeIndex);

}
