/*
 * Delivers on-demand and live information to every registered VodInfoListener along two paths.
 * notifyFullInfo passes Tv, Epg and VOD together, and notifyVodInfo passes only a VOD.
 * Registration stores each listener's getKey() in names. Only notifyFullInfo raises notifying,
 * which onObserverRemoved checks before removing from names.
 */
package com.ralvavio.player.control;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：点播直播信息通知者。
 */
public class VodInfoNotifier extends Observable<VodInfoListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/** 参数为返回类型-获取点播资源地址。 */
	public final static int VALUE_1 = 1;
	/** 参数为返回类型-失败。 */
	public final static int VALUE_2 = 2;
	/** 参数为返回类型-成功。 */
	public final static int VALUE_3 = 3;
	/** 参数为返回类型-显示advertising菜单。 */
	public final static int VALUE_4 = 4;
	/** 参数为返回类型-隐藏advertising菜单。 */
	public final static int VALUE_5 = 5;
	
	/** 是否刷新通知的标志。 */
	private boolean notifying = false;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static VodInfoNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public VodInfoNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static VodInfoNotifier getInstance() {
		if (instance == null) {
			instance = new VodInfoNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyFullInfo(boolean success, int num, Tv tv, Epg epg,
			VOD vod, int index) {
		// 3. 修改通知的标志。
		this.notifying = true;
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (VodInfoListener o : observers) {
			// If a listener throws, the reset below is skipped and notifying stays true, so later
			// onObserverRemoved calls leave names untouched.
			o.onFullInfo(success, num, tv, epg, vod, index);
		}
		// 3. 修改通知的标志。
		this.notifying = false;
	}

	/**
	 * 通知方法。true有servicekey服务端得到正确数据，false没有servicekey服务端没有得到正确数据
	 */
	public void notifyVodInfo(boolean success, int num, VOD vod, int index) {
		// Logs the number of observers under tag 4444 before sending. notifying is not raised on
		// this path.
		Log.i("4444", "mObservers的个数       :" + observers.size());
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (VodInfoListener o : observers) {
			o.onVodInfo(success, num, vod, index);
		}
	}

	/**
	 * Appends the listener's key, so names grows by one for each registration, in registration
	 * order, duplicates included.
	 */
	@Override
	public void onObserverAdded(VodInfoListener o) {
		// 1. 加入键值对。
		this.names.add(o.getKey());

		if (this.cache != null) {
			if (this.cache.isEmpty()) {
			} else {
			}
		}
	}

	/**
	 * Removes entry i from names only when no notifyFullInfo loop is running. i must lie within
	 * names, or ArrayList throws.
	 */
	@Override
	public void onObserverRemoved(int i) {
		Log.i("4444", "注销   1  unregisterAllListener  " + i);
		// 3. 只有不是通知过程中才可以修改列表项。
		if (!notifying) {
			// 2. 删除键值对。
			this.names.remove(i);
		}
	}

	@Override
	public void onAllUnregistered() {
		// 1. 清空键值对。
		Log.i("4444", "注销   1   unregisterAllListener ：" + cache);
		this.names.clear();
		this.cache.clear();
	}

	public void clearCache() {
		this.cache.clear();
	}

}
