/*
 * Runs on the thread whose Looper was current when it was built. A message whose what is 1 becomes
 * a reloadTvList call on the TvListManager, with the group and flag taken from the message bundle.
 */
package com.ralvavio.formwork.content;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.TvGroup;
import com.zero.tools.debug.Logs;

class LookBackHandler extends Handler {
	final TvListManager listener;

	LookBackHandler(TvListManager listener) {
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Bundle bundle = msg.getData();
			// If the "lookBackFlag" key is missing, this reads as 0, which is Bundle.getInt's
			// default.
			int uiChooseWindow = bundle.getInt("lookBackFlag");
			TvGroup tvGroup = (TvGroup) bundle.getSerializable("tvGroup");
			listener.reloadTvList(tvGroup, uiChooseWindow);
			break;
		default:
			Logs.e("un deal what");
		}
	}
}
