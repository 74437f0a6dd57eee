/*
 * Keeps the list of observers of type T that each concrete notifier loops over to send its events.
 * Adding one observer, removing one and removing all each lock the list. After adding or clearing,
 * the subclass hooks onObserverAdded and onAllUnregistered run while that lock is still held.
 */
package com.ralvavio.player.control;

import android.util.Log;

import java.util.ArrayList;

/**
 * 描述：形参化类微框架。
 * 1. 声明抽象类,有一个参数T。
 * 2. 声明受保护的容器成员变量,用于存放观察者列表。
 * 3. 声明方法：注册观察者,存入容器。
 * 4. 声明方法：注销观察者,从容器中删除。
 * 5. 声明方法：注销所有的观察者,清空容器。
 * 6. 声明抽象方法：当观察者被加入时回调。
 * 7. 声明抽象方法：观察者被删除的回调(注销方法不调用)。
 * 8. 声明抽象方法：当观察者全部被清空时回调。
 */
public abstract class Observable<T> {
	/**
	 * 2. 声明受保护的容器成员变量,用于存放观察者列表。
	 */
	protected final ArrayList<T> observers = new ArrayList<T>();

	/**
	 * 3. 声明方法：注册观察者,存入容器。
	 */
	@SuppressWarnings("static-access")
	public void registerObserver(T o) {
		if (o == null) {
			throw new IllegalArgumentException("The observer is null.");
		}
		synchronized (observers) {
			// contains compares with equals, so an observer equal to one already registered is
			// rejected with IllegalStateException instead of being added twice.
			if (observers.contains(o)) {
				throw new IllegalStateException("Observer " + o + " is already registered.");
			}
			observers.add(o);
			onObserverAdded(o);
		}
	}

	/**
	 * 4. 声明方法：注销观察者,从容器中删除。
	 */
	public void unregisterObserver(T o) {
		if (o == null) {
			throw new IllegalArgumentException("The observer is null.");
		}
		synchronized (observers) {
			int i = observers.indexOf(o);
			if (i == -1) {
				// An observer that was never registered is only logged under tag TGH, and no
				// exception is thrown. A found observer is removed without calling
				// onObserverRemoved.
				Log.i("TGH", "Observer" + o + "was not registered.");
			} else {
				observers.remove(i);
			}
		}
	}

	/**
	 * 5. 声明方法：注销所有的观察者,清空容器。
	 */
	public void unregisterAll() {
		synchronized (observers) {
			// The list is cleared first, so onAllUnregistered sees an empty observers list.
			observers.clear();
			onAllUnregistered();
		}
	}

	/**
	 * 6. 声明抽象方法：当观察者被加入时回调。
	 */
	public abstract void onObserverAdded(T o);

	/**
	 * 7. 声明抽象方法：观察者被删除的回调(注销方法不调用)。
	 */
	public abstract void onObserverRemoved(int index);

	/**
	 * 8. 声明抽象方法：当观察者全部被清空时回调。
	 */
	public abstract void onAllUnregistered();
	
}
