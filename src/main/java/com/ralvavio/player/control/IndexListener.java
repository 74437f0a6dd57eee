package com.ralvavio.player.control;

/**
 * 描述：直播频道索引变化监听器。
 */
public interface IndexListener {

	/**
	 * 直播频道索引变化事件。
	 */
	public void onIndexChanged(int index);

}
