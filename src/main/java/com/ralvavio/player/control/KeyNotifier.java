/*
 * Passes remote-control key codes to every registered KeyListener through notifyKey, on the shared
 * instance from getInstance().
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：遥控器按键事件通知者。
 */
public class KeyNotifier extends Observable<KeyListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static KeyNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public KeyNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static KeyNotifier getInstance() {
		if (instance == null) {
			instance = new KeyNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyKey(int keyCode) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (KeyListener o : observers) {
			// The boolean each listener returns is thrown away. A listener that returns true
			// therefore does not stop later listeners from receiving the same key code.
			o.onKey(keyCode);
		}
	}

	@Override
	public void onObserverAdded(KeyListener o) {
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
