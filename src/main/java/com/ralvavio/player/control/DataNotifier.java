/*
 * Broadcasts the result of loading program-guide (Epg) and channel (Tv) lists to every registered
 * DataListener. getInstance() lazily creates one shared notifier. Callers register listeners
 * through Observable.registerObserver, and notifyData then passes the same arguments, list
 * references included, to each listener in registration order. The add, remove and clear hooks do
 * nothing.
 */
package com.ralvavio.player.control;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：播放数据通知者。
 */
public class DataNotifier extends Observable<DataListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static DataNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public DataNotifier() {
		// cache has no initialiser, so it is null here and each construction gets a new empty
		// HashMap.
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static DataNotifier getInstance() {
		if (instance == null) {
			instance = new DataNotifier();
		}
		return instance;
	}

	/**
	 * 通知每个观察者的onDataLoaded(...)方法。
	 */
	public void notifyData(boolean success, int num, List<Epg> epgs,
			List<Tv> tvs) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (DataListener o : observers) {
			o.onDataLoaded(success, num, epgs, tvs);
		}
	}

	@Override
	public void onObserverAdded(DataListener o) {
		// 7a. 没用意义。
	}

	@Override
	public void onObserverRemoved(int i) {
		// 7b. 没用意义。
	}

	@Override
	public void onAllUnregistered() {
		// 7c. 没用意义。
	}

}
