/*
 * Stand-in for the Umeng social SDK's QQ sign-on handler (com.umeng.socialize.sso.UMQQSsoHandler):
 * addToSocialSDK() makes QQ a platform the share service accepts; no sign-on takes place.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

public class UMQQSsoHandler {

	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
	}

	public void addToSocialSDK() {
		UMServiceFactory.addPlatform(SHARE_MEDIA.QQ);
	}
}
