/*
 * Broadcasts an int playback-state value to every registered PlaybackStateListener through
 * notifyState on the shared instance. The constants pair each positive state number with its
 * negative, for example VALUE_2 and VALUE_NEG_2. notifyState forwards any int unchanged, whether
 * or not it matches a constant. The registration hooks do nothing.
 */
package com.ralvavio.player.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：播放状态变化通知者。
 */
public class PlaybackStateNotifier extends Observable<PlaybackStateListener> {

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;

	/** 值=1：只是状态1、直播的提前菜单和定时提醒。 */
	public final static int VALUE_1 = 1;
	/** 值=-1：只是状态1、直播的提前菜单和定时提醒。 */
	public final static int VALUE_NEG_1 = -1;
	/** 值=2：只是状态2、直播的后台菜单和广告中提示。 */
	public final static int VALUE_2 = 2;
	/** 值=-2：只是状态2、直播的后台菜单和广告中提示。 */
	public final static int VALUE_NEG_2 = -2;
	/** 值=6：只是状态6、前端的显示和隐藏菜单。 */
	public final static int VALUE_6 = 6;
	/** 值=-6：只是状态6、前端的显示和隐藏菜单。 */
	public final static int VALUE_NEG_6 = -6;
	/** 值=3：只是状态3、规格和语言切换。 */
	public final static int VALUE_3 = 3;
	/** 值=-3：只是状态3、规格和语言切换。 */
	public final static int VALUE_NEG_3 = -3;
	/** 值=4：只是状态4、点播循环播放。 */
	public final static int VALUE_4 = 4;
	/** 值=-4：只是状态4、点播循环播放。 */
	public final static int VALUE_NEG_4 = -4;
	/** 值=7：系统播放，即前端栏目点GO进入播放。 */
	public final static int VALUE_7 = 7;
	/** 值=-7：系统播放，即前端栏目点GO进入播放 */
	public final static int VALUE_NEG_7 = -7;
	/**
	 * Paired with VALUE_NEG_5 on the next line, following the same positive and negative pattern
	 * as the other constants.
	 */
	public final static int VALUE_5 = 5;
	public final static int VALUE_NEG_5 = -5;
	/** 值=8：检测中界面退出,复原界面在主页面 */
	public final static int VALUE_8 = 8;
	/** 值=-8：检测中界面退出,复原界面在主页面 */
	public final static int VALUE_NEG_8 = -8;
	

	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static PlaybackStateNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public PlaybackStateNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static PlaybackStateNotifier getInstance() {
		// The first call creates the instance and later calls return it. Calling the public
		// constructor directly gives a separate notifier, whose listeners never see notifications
		// sent through getInstance().
		if (instance == null) {
			instance = new PlaybackStateNotifier();
		}
		return instance;
	}

	/**
	 * 通知(无悬念)。
	 */
	public void notifyState(int value) {
		// 5a. 循环调用每个观察者的onSomeAction(...)方法。
		for (PlaybackStateListener o : observers) {
			// Every listener receives the same value. A listener that throws keeps the listeners
			// registered after it from being called.
			o.onStateChanged(value);
		}
	}

	@Override
	public void onObserverAdded(PlaybackStateListener o) {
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
