/*
 * Lazily creates one shared notifier and passes each flag to every observer in the inherited
 * observers collection, in that collection's iteration order. The add, remove and unregister hooks
 * do nothing.
 */
package com.ralvavio.formwork.broadcast.observer;

import com.ralvavio.player.control.Observable;

/**
 * 网络类型变化的通知者（单例），把网络类型转给每个 PlaybackObserver。
 */
public class PlaybackNotifier extends Observable<PlaybackObserver> {

	private static PlaybackNotifier instance;

	public static PlaybackNotifier getInstance() {
		if (instance == null) {
			instance = new PlaybackNotifier();
		}
		return instance;
	}

	public void notifyValue(int flag) {
		for (PlaybackObserver o : observers) {
			o.onValue(flag);
		}
	}

	@Override
	public void onObserverAdded(PlaybackObserver o) {
	}

	@Override
	public void onObserverRemoved(int index) {
	}

	@Override
	public void onAllUnregistered() {
	}
}
