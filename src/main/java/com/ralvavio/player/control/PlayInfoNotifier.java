/*
 * Sends play information (a result code, Tv, Epg, VOD and two indexes) to every registered
 * PlayInfoListener. notifyPlayInfo raises the notifying flag for as long as its loop runs, and
 * onObserverRemoved checks that flag before touching names. onAllUnregistered empties names and
 * cache.
 */
package com.ralvavio.player.control;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：播放信息通知者。
 */
public class PlayInfoNotifier extends Observable<PlayInfoListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/** 参数为返回类型-获取频道节目信息。 */
	public final static int VALUE_1 = 1;
	/** 参数为返回类型-失败。 */
	public final static int VALUE_NEG_1 = -1;
	/** 参数为返回类型-仅获取频道信息。 */
	public final static int VALUE_2 = 2;
	/** 参数为返回类型-获取频道地址信息。 */
	public final static int VALUE_3 = 3;
	/** 参数为返回类型-仅获取节目信息。 */
	public final static int VALUE_4 = 4;

	/**
	 * Has the same value, 1, as VALUE_1, so a listener comparing result codes cannot tell the two
	 * apart.
	 */
	public final static int VALUE_1_ALT = 1;

	/** 是否刷新通知的标志。 */
	private boolean notifying = false;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static PlayInfoNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public PlayInfoNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static PlayInfoNotifier getInstance() {
		if (instance == null) {
			instance = new PlayInfoNotifier();
		}
		return instance;
	}

	/**
	 * 通知每个观察者的onPlayInfo(...)方法。
	 */
	public void notifyPlayInfo(int result, Tv tv, Epg epg, VOD vod,
			int channelIndex, int typeIndex) {
		// 3. 修改通知的标志。
		notifying = true;
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (PlayInfoListener o : observers) {
			// If a listener throws here, the reset below is skipped and notifying stays true for
			// later calls.
			o.onPlayInfo(result, tv, epg, vod, channelIndex, typeIndex);
		}
		// 3. 修改通知的标志。
		notifying = false;
	}

	@Override
	public void onObserverAdded(PlayInfoListener o) {
		// 7a. 没用意义。
	}

	/**
	 * Removes entry i from names only outside a notification and only when i is above zero. For
	 * example, i = 0 leaves names unchanged, while i = 2 removes the third entry.
	 */
	@Override
	public void onObserverRemoved(int i) {
		// 3. 只有不是通知过程中才可以修改列表项。
		if (!notifying&&i>0) {
			// 2. 删除键值对。
			this.names.remove(i);
		}
	}

	@Override
	public void onAllUnregistered() {
		// 1. 清空键值对。
		this.names.clear();
		this.cache.clear();
	}

	public void clearCache() {
		this.cache.clear();
	}

}
