/*
 * Holds the QQ and WeChat app identifiers used when registering the share panel. buildShareText
 * builds the share sentence from the app label, a play-mode word, and the optional name and item.
 */
package com.ralvavio.formwork.lifecycle;

import android.content.Context;

/**
 * 分享平台的应用标识（友盟分享面板注册 QQ 和微信时使用）
 */
public class ShareTextBuilder {

	public static final String QQ_APP_ID = "1100000000";
	public static final String QQ_APP_KEY = "qqappkey0000000";
	public static final String WX_APP_ID = "wx0000000000000000";
	public static final String WX_APP_SECRET = "wxappsecret00000000000000000000";

	/**
	 * 播放器里分享的文字：mode 1 直播，2 回看，3 点播，4 时移；name 为频道名或影片名，item 为节目名（可为空）。
	 */
	public String buildShareText(Context context, int mode, String name, String item) {
		String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		String kind;
		// Modes outside 1 to 4 give an empty kind, so the sentence ends right after 看 unless a
		// name or item follows.
		switch (mode) {
		case 1:
			kind = "直播";
			break;
		case 2:
			kind = "回看";
			break;
		case 3:
			kind = "点播";
			break;
		case 4:
			kind = "时移";
			break;
		default:
			kind = "";
			break;
		}
		// With app label A, mode 1, name 新闻 and item 早间, the result is 我正在用A看直播《新闻》：早间; a null or
		// empty item drops the colon part.
		StringBuilder text = new StringBuilder("我正在用").append(appName).append("看").append(kind);
		if (name != null && name.length() > 0) {
			text.append("《").append(name).append("》");
		}
		if (item != null && item.length() > 0) {
			text.append("：").append(item);
		}
		return text.toString();
	}
}
