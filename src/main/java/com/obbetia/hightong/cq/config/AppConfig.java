package com.obbetia.hightong.cq.config;

/**
 * Server addresses of the earlier client. MyApplication fills them from assets/portal.properties
 * (portal_address, qq_address) when the app starts; the defaults are the same local addresses.
 */
public class AppConfig {
	/** 门户地址 */
	public static String SERVER_URL = "http://127.0.0.1:18080";
	/** 运营商图片所在服务器（与门户相同） */
	public static String serverUrl = SERVER_URL;
	/** Vitamio 插件安装包目录 */
	public static String APK_BASE_URL = SERVER_URL + "/apk/";
	/** QQ 开放平台地址（登录授权页与 graph 接口） */
	public static String QQ_URL = "http://127.0.0.1:18091";
}
