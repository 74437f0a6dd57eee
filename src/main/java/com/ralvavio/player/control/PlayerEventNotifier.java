/*
 * Broadcasts player events to every registered PlayerEventListener: start, stop, state change,
 * progress and reaching the last source item. Each notify method loops over the observers in
 * registration order and calls the matching callback. notifyStop calls onStop2, and
 * notifyItemRemoved calls onItemRemoved. Events that carry a player pass the same FvMediaPlayer
 * reference to every listener.
 */
package com.ralvavio.player.control;

import com.bravafen.fvmediaplayer.FvMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**--此是广播型通知者--**/
public class PlayerEventNotifier extends Observable<PlayerEventListener>{

	protected final ArrayList<String> names = new ArrayList<String>();
	@SuppressWarnings("unused")
	private Map cache;
	
	/** 暂停或者播放。*/
	public final static int STATE_1 = 1;	
	/** 缓存。*/
	public final static int STATE_2 = 2;
	/** 拖动到。*/
	public final static int STATE_3 = 3;	
	/** seek成功。*/
	public final static int STATE_4 = 4;
	
	/**
	 * 单例-1：静态字段,实例化本类。
	 */
	private static PlayerEventNotifier instance;

	/**
	 * 单例-2：构造方法,创建或获得容器。
	 */
	public PlayerEventNotifier() {
		if (this.cache == null) {
			this.cache = new HashMap();
		}
	}

	/**
	 * 单例-3：公有静态方法,如果必要,实例化本类。
	 */
	public static PlayerEventNotifier getInstance() {
		if (instance == null) {
			instance = new PlayerEventNotifier();
		}
		return instance;
	}
	
	/**到了视频源的最后一个--*/
	public void notifyItemRemoved(int i) {
		for (PlayerEventListener o : observers) {
			o.onItemRemoved(i);
		}
	}
	
	/**视频播放开始--*/
	public void notifyStart() {
		for (PlayerEventListener o : observers) {
			o.onPlaybackStarted();
		}
	}
	
	/**视频播放停止--*/
	public void notifyStop() {
		for (PlayerEventListener o : observers) {
			o.onStop2();
		}
	}
	
	/**视频状态改变--*/
	public void notifyState(FvMediaPlayer p, int state) {
		for (PlayerEventListener o : observers) {
			// state is forwarded unchecked, so values outside STATE_1 to STATE_4 still reach
			// listeners.
			o.onState(p,state);
		}
	}

	/**视频播放中，回调播放的当前进度--*/
	public void notifyProgress(FvMediaPlayer p,int current, int duration) {
		for (PlayerEventListener o : observers) {
			// current and duration are forwarded as given, without checks. A listener that
			// computes a ratio must handle a duration of 0 itself.
			o.onProgress(p,current,duration);
		}
	}

	@Override
	public void onObserverAdded(PlayerEventListener o) {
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
