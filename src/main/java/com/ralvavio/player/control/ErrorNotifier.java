/*
 * Passes an error code and message to every registered ErrorListener. Code gets the shared
 * instance from getInstance() and registers listeners through Observable. notifyError then hands
 * both values, unchanged, to each listener in registration order. The registration hooks do
 * nothing.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：异常信息通知者。
 */
public class ErrorNotifier extends Observable<ErrorListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static ErrorNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public ErrorNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static ErrorNotifier getInstance() {
		// The first call creates the instance and later calls return that same object. new
		// ErrorNotifier() still makes a separate notifier with its own listener list.
		if (instance == null) {
			instance = new ErrorNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyError(int code, String msg) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (ErrorListener o : observers) {
			o.onError(code, msg);
		}
	}

	@Override
	public void onObserverAdded(ErrorListener o) {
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
