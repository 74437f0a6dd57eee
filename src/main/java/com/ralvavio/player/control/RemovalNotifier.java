/*
 * Tells every registered RemovalListener which source position was removed, through notifyRemoval
 * on the shared instance from getInstance(). The int is passed to onRemoved unchanged, and the
 * registration hooks do nothing.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：视频源移除通知者。
 */
public class RemovalNotifier extends Observable<RemovalListener>{

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;
	
	/**
	 * notifyRemoval does not compare its argument with these constants.
	 */
	public final static int VALUE_1 = 1;
	public final static int VALUE_2 = 2;
	public final static int VALUE_3 = 3;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static RemovalNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public RemovalNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static RemovalNotifier getInstance() {
		if (instance == null) {
			instance = new RemovalNotifier();
		}
		return instance;
	}

	/**
	 * 视频源移除通知(无悬念)。
	 */
	public void notifyRemoval(int num) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (RemovalListener o : observers) {
			// A listener that throws stops delivery to the listeners registered after it.
			o.onRemoved(num);
		}
	}

	@Override
	public void onObserverAdded(RemovalListener o) {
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
