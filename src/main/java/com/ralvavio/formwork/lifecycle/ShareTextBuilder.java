package com.ralvavio.formwork.lifecycle;

/**
 * 分享平台的应用标识（友盟分享面板注册 QQ 和微信时使用）
 */
public class ShareTextBuilder {

	public static final String QQ_APP_ID = "1100000000";
	public static final String QQ_APP_KEY = "qqappkey0000000";
	public static final String WX_APP_ID = "wx0000000000000000";
	public static final String WX_APP_SECRET = "wxappsecret00000000000000000000";
}
