/*
 * Announces a new live-channel index to every registered IndexListener. notifyIndex passes the int
 * unchanged and does not check its range. This class declares no constructor and no cache, so
 * getInstance() builds it with the implicit default constructor.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;

/**
 * 描述：直播频道索引变化通知者。
 */
public class IndexNotifier extends Observable<IndexListener> {

	protected final ArrayList<String> names = new ArrayList<String>();

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static IndexNotifier instance;

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static IndexNotifier getInstance() {
		if (instance == null) {
			instance = new IndexNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyIndex(int index) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (IndexListener o : observers) {
			o.onIndexChanged(index);
		}
	}

	@Override
	public void onObserverAdded(IndexListener o) {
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
