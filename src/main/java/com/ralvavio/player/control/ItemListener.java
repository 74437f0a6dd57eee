package com.ralvavio.player.control;

/**
 * 描述：控制器视频源索引变化监听器。 
 */
public interface ItemListener {
	
	/**
	 * 当视频源被移除后的监听方法。
	 */
	public void onItemRemoved(int num); 
}
