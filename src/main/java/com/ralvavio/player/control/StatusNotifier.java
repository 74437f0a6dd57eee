/*
 * Sends a status number and a type string to every registered StatusListener through notifyStatus.
 * STATUS_1 to STATUS_3 label status values, but notifyStatus forwards any int and any string, null
 * included, unchanged.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：状态信息数据通知者。
 */
public class StatusNotifier extends Observable<StatusListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/** POPUP。 */
	public final static int STATUS_1 = 1;
	/** NITCAT。 */
	public final static int STATUS_2 = 2;
	/** LANGUAGE。 */
	public final static int STATUS_3 = 3;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static StatusNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public StatusNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static StatusNotifier getInstance() {
		// Created on the first call and reused after that.
		if (instance == null) {
			instance = new StatusNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyStatus(int status, String type) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (StatusListener o : observers) {
			// Each listener gets the identical pair, in registration order.
			o.onStatus(status, type);
		}
	}

	@Override
	public void onObserverAdded(StatusListener o) {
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
