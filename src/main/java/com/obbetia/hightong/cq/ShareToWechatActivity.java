/*
 * Builds a plain-text message from the channel and show names in the intent extras "tai" and
 * "epg", and sends it through the WeChat SDK to the timeline scene as soon as the activity is
 * created. The activity then closes itself on its second resume, which is the one that follows
 * coming back from the share screen.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

/**
 * 分享到微信朋友圈的Activity
 */
public class ShareToWechatActivity extends Activity {
	
	private IWXAPI wxApi ;
	
	/**
	 * Counts onResume calls; the first one happens right after onCreate, so a count of 2 means the
	 * user has come back.
	 */
	private int resumeCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharetowechat);
		wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
		Intent intent = getIntent();
		String channel = intent.getStringExtra("tai");
		String show = intent.getStringExtra("epg");
		WXTextObject text = new WXTextObject();
		text.text = "亲，我正在使用星河电视观看"+channel+"台的"+show+"内容，去http://m.anzhi.com/info_1162190.html地址下载和我一同观看吧";
		WXMediaMessage message = new WXMediaMessage();
		message.mediaObject = text;
		message.description = "亲，我正在使用星河电视观看"+channel+"台的"+show+"内容，去http://m.anzhi.com/info_1162190.html地址下载和我一同观看吧";
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Appending the current millisecond count to "text" gives each request its own transaction
		// id.
		req.transaction = String.valueOf("text") + System.currentTimeMillis();
		req.message = message;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		wxApi.sendReq(req);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// 分享页返回后第二次显示时关闭
		resumeCount ++;
		if (resumeCount>=2) {
			finish();
		}
	}

}
