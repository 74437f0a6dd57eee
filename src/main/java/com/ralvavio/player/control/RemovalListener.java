package com.ralvavio.player.control;

/**
 * 描述：视频源移除监听器。 
 */
public interface RemovalListener{
	
	/**
	 * 视频源移除监听方法 。
	 */
	public void onRemoved(int currentPosition);
}
