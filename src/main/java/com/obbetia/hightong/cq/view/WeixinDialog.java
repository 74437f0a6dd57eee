/*
 * A ConfirmDialog with fixed texts; both buttons keep the inherited dismiss listener until a
 * caller replaces it.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;

/** 未安装微信时的提示：确定去下载，取消关闭 */
public class WeixinDialog extends ConfirmDialog {
	public WeixinDialog(Context context) {
		super(context);
		getMessageView().setText("您还没有安装微信，是否现在下载？");
		getConfirmButton().setText("下载");
		getCancelButton().setText("取消");
	}
}
