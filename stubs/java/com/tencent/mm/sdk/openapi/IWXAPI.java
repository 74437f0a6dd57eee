/*
 * Stand-in for the WeChat SDK's API (com.tencent.mm.sdk.openapi.IWXAPI), an outside service not served
 * here: an app id is registered, and a request is handed over (see WXAPIFactory for what happens to it).
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);
}
