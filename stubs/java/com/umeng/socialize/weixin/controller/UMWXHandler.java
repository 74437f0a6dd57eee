/*
 * Stand-in for the Umeng social SDK's WeChat handler (com.umeng.socialize.weixin.controller.UMWXHandler):
 * addToSocialSDK() makes WeChat chat, or WeChat moments after setToCircle(true), a platform the share
 * service accepts; nothing talks to WeChat.
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

public class UMWXHandler {

	private boolean toCircle;

	public UMWXHandler(Context context, String appId, String appSecret) {
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	/** No image is compressed here, so there is no toast to show or hide. */
	public void showCompressToast(boolean show) {
	}

	public void addToSocialSDK() {
		UMServiceFactory.addPlatform(toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
	}
}
