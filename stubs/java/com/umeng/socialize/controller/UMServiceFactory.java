/*
 * Stand-in for the Umeng social SDK's service factory (com.umeng.socialize.controller.UMServiceFactory),
 * an outside share service not served here: one UMSocialService per descriptor, and the platforms
 * that the SSO/WeChat handlers have added with addToSocialSDK().
 */
package com.umeng.socialize.controller;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMServiceFactory {

	private static final Map<String, UMSocialService> SERVICES = new HashMap<String, UMSocialService>();
	private static final EnumSet<SHARE_MEDIA> PLATFORMS = EnumSet.noneOf(SHARE_MEDIA.class);

	private UMServiceFactory() {
	}

	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		UMSocialService service = SERVICES.get(descriptor);
		if (service == null) {
			service = new UMSocialService(descriptor);
			SERVICES.put(descriptor, service);
		}
		return service;
	}

	/** Called by the handlers' addToSocialSDK(). */
	public static synchronized void addPlatform(SHARE_MEDIA platform) {
		PLATFORMS.add(platform);
	}

	static synchronized boolean isPlatformAdded(SHARE_MEDIA platform) {
		return PLATFORMS.contains(platform);
	}
}
