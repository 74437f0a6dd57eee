package com.obbetia.hightong.cq.b;

/**
 * config.Constants plus the request d.ApiClient makes before a guide is shown: REQUEST_KEY names
 * the portal, REQUEST_VALUE its command (the server clock, so guide dates follow server time).
 */
public class Constants extends com.obbetia.hightong.cq.config.Constants {
	public static String REQUEST_KEY = "EPGPORTAL";
	public static String REQUEST_VALUE = "systemTime";
}
