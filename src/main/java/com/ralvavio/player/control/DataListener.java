package com.ralvavio.player.control;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * 描述：播放数据监听器。
 */
public interface DataListener {

	/**
	 * 某个事件的监听方法。true有servicekey服务端得到正确数据，false没有servicekey服务端没有得到正确数据
	 */
	public void onDataLoaded(boolean success, int num, List<Epg> epgs,
			List<Tv> tvs);

}
