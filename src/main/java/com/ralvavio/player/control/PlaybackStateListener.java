package com.ralvavio.player.control;

/**
 * 描述：播放状态变化监听器。
 */
public interface PlaybackStateListener {

	/**
	 * 播放的状态变化事件。
	 */
	public void onStateChanged(int code);

}
