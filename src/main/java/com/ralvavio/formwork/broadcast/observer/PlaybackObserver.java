package com.ralvavio.formwork.broadcast.observer;

/**
 * 网络类型变化的观察者：flag 1 WiFi，2 移动网络，其他为无网络。
 */
public interface PlaybackObserver {

	void onValue(int flag);
}
