package com.ralvavio.formwork.common.config;

/**
 * 应用配置
 */
public class AppConfig {

	/**
	 * 使用默认的点播门户；门户配置的 VODSWITCH 为 "close" 时置为 false
	 */
	public static boolean useDefaultPortal = true;

	/**
	 * 启动必须取到的门户（PortalManager 按这些类型检查地址）
	 */
	public static String[] getPortals() {
		return new String[] { "UPORTAL", "EPGPORTAL" };
	}
}
