/*
 * Stand-in for the WeChat SDK's factory (com.tencent.mm.sdk.openapi.WXAPIFactory). There is no WeChat
 * here: the API it makes writes each request it is sent to the log and reports it as handed over
 * (true) when it carries a message, false otherwise.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public final class WXAPIFactory {

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, final String appId) {
		return new IWXAPI() {
			private String registeredAppId = appId;

			@Override
			public boolean registerApp(String id) {
				registeredAppId = id;
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (!(req instanceof SendMessageToWX.Req) || ((SendMessageToWX.Req) req).message == null) {
					return false;
				}
				SendMessageToWX.Req send = (SendMessageToWX.Req) req;
				Log.i("IWXAPI", "app " + registeredAppId + " sends " + send.transaction + " to scene " + send.scene
						+ ": " + send.message.description);
				return true;
			}
		};
	}
}
