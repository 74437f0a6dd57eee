/*
 * Stand-in for the Umeng social SDK's share platform enum (com.umeng.socialize.bean.SHARE_MEDIA),
 * an outside service not served here: only the platforms the app shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
