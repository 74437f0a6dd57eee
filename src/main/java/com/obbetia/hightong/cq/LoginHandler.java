/*
 * Handles messages on the handler's thread to show or hide the saved-account list. Message 1
 * rereads the saved accounts and lists them; message 2 hides the list. Any other message is
 * ignored.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import com.obbetia.hightong.cq.data.DataHelper;

/** 1 显示保存的账号列表，2 隐藏 */
class LoginHandler extends Handler {
	private final LoginGroupActivity activity;

	LoginHandler(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// Saved accounts are reread on every show, so accounts saved since the last show
			// appear.
			activity.savedUsers = new DataHelper().getSavedUsers(activity);
			// With no saved accounts, the adapter is cleared and the view hidden so no old entries
			// remain, and a toast explains why.
			if (activity.savedUsers.isEmpty()) {
				activity.showToast("没有保存的账号");
				activity.userListView.setAdapter(null);
				activity.userListView.setVisibility(View.GONE);
				return;
			}
			activity.userListView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
					activity.savedUsers));
			activity.userListView.setVisibility(View.VISIBLE);
		} else if (msg.what == 2) {
			activity.userListView.setVisibility(View.GONE);
		}
	}
}
