/*
 * Delivers text results (a success flag, a type number and the text) to every registered
 * TextListener. It also records each listener's getKey() value in names when the listener
 * registers. notifyText logs the observer count and then loops over observers. unregisterAll
 * empties names and cache through onAllUnregistered.
 */
package com.ralvavio.player.control;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：点播其他信息通知者。
 */
public class TextNotifier extends Observable<TextListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/** 参数为加密资源返回类型-获取成功返回资源地址。 */
	public final static int VALUE_1 = 1;
	/** 参数为加密资源返回类型-获取失败。 */
	public final static int VALUE_2 = 2;
	/** 参数为下一集信息返回类型-获取剧集或栏目。 */
	public final static int VALUE_3 = 3;
	/** 参数为收藏或者历史返回类型-获取VOD的唯一标识。 */
	public final static int VALUE_4 = 4;

	/** 是否刷新通知的标志。 */
	private boolean notifying = false;

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static TextNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public TextNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static TextNotifier getInstance() {
		if (instance == null) {
			instance = new TextNotifier();
		}
		return instance;
	}

	/**
	 * 文本框通知方法。
	 */
	public void notifyText(boolean success, int num, String text) {
		Log.i("4444", "mObservers的个数       :" + observers.size());
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (TextListener o : observers) {
			o.onText(success, num, text);
		}
	}

	@Override
	public void onObserverAdded(TextListener o) {
		// 1. 加入键值对。
		this.names.add(o.getKey());
		if (this.cache != null) {
			if (this.cache.isEmpty()) {
			} else {
			}
		}
	}

	/**
	 * notifying is never set to true in this class, so the guard always passes and entry i of
	 * names is removed. An i outside names throws IndexOutOfBoundsException.
	 */
	@Override
	public void onObserverRemoved(int i) {
		// 3. 只有不是通知过程中才可以修改列表项。
		if (!notifying) {
			// 2. 删除键值对。
			this.names.remove(i);
		}
	}

	@Override
	public void onAllUnregistered() {
		// 1. 清空键值对。
		this.names.clear();
		this.cache.clear();
	}

	public void clearCache() {
		this.cache.clear();
	}

}
