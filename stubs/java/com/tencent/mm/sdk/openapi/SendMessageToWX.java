/*
 * Stand-in for the WeChat SDK's message request (com.tencent.mm.sdk.openapi.SendMessageToWX): the
 * message and the scene (chat or moments) it goes to.
 */
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {

	private SendMessageToWX() {
	}

	public static class Req extends BaseReq {

		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;
	}
}
