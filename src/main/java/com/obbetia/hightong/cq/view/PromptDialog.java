/*
 * A MessageDialog whose show also schedules a dismiss two seconds later.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;
import android.os.Handler;

/** 短暂显示的提示，两秒后自动关闭 */
public class PromptDialog extends MessageDialog {
	public PromptDialog(Context context, String message) {
		super(context, message);
	}

	@Override
	public void show() {
		super.show();
		// new Handler() binds to the calling thread's Looper, so show must run on a thread that
		// has one. The isShowing check skips a dialog that is already closed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isShowing()) {
					dismiss();
				}
			}
		}, 2000);
	}
}
