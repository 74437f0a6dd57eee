/*
 * Broadcasts a playback mode number to every registered ModeListener. MODE_1 to MODE_7 name the
 * modes, but notifyMode forwards whatever int it gets, unchecked. It arrives in each listener's
 * onModeChanged, whose parameter is named success but receives this mode. getInstance() supplies
 * the shared instance, and the hooks do nothing.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：通知者。
 */
public class ModeNotifier extends Observable<ModeListener>{

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;
	
	/** 普通播放。 */
	public final static int MODE_1 = 1;
	/** 网络加载中。 */
	public final static int MODE_2 = 2;
	/** 网络加载失败。 */
	public final static int MODE_3 = 3;
	/** 网络加载异常。 */
	public final static int MODE_4 = 4;
	/** 正在进入下一集。 */
	public final static int MODE_5 = 5;
	/** 正在进行登录。 */
	public final static int MODE_6 = 6;
	/** 正在播放广告。 */
	public final static int MODE_7 = 7;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static ModeNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public ModeNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static ModeNotifier getInstance() {
		if (instance == null) {
			instance = new ModeNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyMode(int mode) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (ModeListener o : observers) {
			// For example, notifyMode(MODE_2) delivers 2 to every listener in the order they were
			// registered.
			o.onModeChanged(mode);
		}
	}

	@Override
	public void onObserverAdded(ModeListener o) {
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
