/*
 * Passes each screen MotionEvent to every registered TouchListener through notifyTouch on the
 * shared instance.
 */
package com.ralvavio.player.control;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：屏幕触摸事件通知者。
 */
public class TouchNotifier extends Observable<TouchListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static TouchNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public TouchNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static TouchNotifier getInstance() {
		if (instance == null) {
			instance = new TouchNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyTouch(MotionEvent event) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (TouchListener o : observers) {
			// The boolean each listener returns is ignored, so every listener receives the same
			// event object even if an earlier listener handled it.
			o.onTouch(event);
		}
	}

	@Override
	public void onObserverAdded(TouchListener o) {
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
