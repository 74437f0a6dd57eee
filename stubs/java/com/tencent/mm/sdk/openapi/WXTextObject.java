/*
 * Stand-in for the WeChat SDK's text media object (com.tencent.mm.sdk.openapi.WXTextObject).
 */
package com.tencent.mm.sdk.openapi;

public class WXTextObject implements WXMediaMessage.IMediaObject {

	public String text;
}
