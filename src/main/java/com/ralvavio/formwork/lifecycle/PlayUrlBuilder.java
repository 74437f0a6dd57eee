/*
 * Holds switches for replacing authorised play links with test-server addresses and builds such an
 * address from testServer and the stream type's enum name. Both switches are compile-time false
 * here.
 */
package com.ralvavio.formwork.lifecycle;

/**
 * 调试用播放地址：打开后播放器不用鉴权返回的链接，而用测试服务器上的地址
 */
public class PlayUrlBuilder {

	public enum PlayUrlType {
		typeTv, typeEpg, typeTimeShift, typeVod
	}

	/** 用测试地址替换鉴权返回的播放链接（本版本关闭） */
	public static final boolean enabled = false;
	/** 不经门户鉴权直接播放（本版本关闭：播放始终经门户鉴权） */
	public static final boolean directPlay = false;
	/** 测试服务器（本机的门户替身） */
	public static String testServer = "http://127.0.0.1:18080/test";

	public static boolean isEnabled() {
		return enabled;
	}

	public static boolean isDirectPlay() {
		return directPlay;
	}

	/**
	 * For typeVod this returns testServer followed by /typeVod/index.m3u8.
	 */
	public static String buildUrl(PlayUrlType type) {
		return testServer + "/" + type.name() + "/index.m3u8";
	}
}
