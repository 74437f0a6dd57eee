package com.obbetia.hightong.cq.config;

/** 播放类型 */
public class PlayType {
	/** 直播 */
	public static int LIVE = 1;
	/** 回看 */
	public static int REPLAY = 2;
	/** 本地视频 */
	public static int LOCAL = 3;
}
