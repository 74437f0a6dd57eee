/*
 * Broadcasts a boolean flag to every registered FlagListener through notifyFlag, using the shared
 * instance from getInstance(). Unlike most notifiers here, unregisterAll also empties names and
 * cache, through onAllUnregistered.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：控制器布尔值标志变化通知者。
 */
public class FlagNotifier extends Observable<FlagListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static FlagNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public FlagNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static FlagNotifier getInstance() {
		if (instance == null) {
			instance = new FlagNotifier();
		}
		return instance;
	}

	/**
	 * 标志变化通知方法。
	 */
	public void notifyFlag(boolean result) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (FlagListener o : observers) {
			o.onFlagChanged(result);
		}
	}

	@Override
	public void onObserverAdded(FlagListener o) {

		if (this.cache != null) {
			if (this.cache.isEmpty()) {
			} else {
			}
		}
	}

	@Override
	public void onObserverRemoved(int i) {
	}

	@Override
	public void onAllUnregistered() {
		// 1. 清空键值对。
		this.names.clear();
		// cache is created in the constructor and never reassigned, so this clear cannot meet
		// null.
		this.cache.clear();
	}

	/**
	 * Empties only cache and leaves observers and names as they are. It can be called at any time.
	 */
	public void clearCache() {
		this.cache.clear();
	}

}
