/*
 * Tapping a saved account copies its name into the account field, puts the cursor at the end, and
 * sends message 2 to loginHandler.
 */
package com.obbetia.hightong.cq;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.cq.domain.UserAccount;

/** 选中保存的账号填入账号框 */
class UserListItemClickListener implements AdapterView.OnItemClickListener {
	private final LoginGroupActivity activity;

	UserListItemClickListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes savedUsers directly, so that list must be in the same order as the
		// adapter's rows.
		UserAccount user = (UserAccount) activity.savedUsers.get(position);
		activity.accountInput.setText(user.getAccount());
		activity.accountInput.setSelection(user.getAccount().length());
		activity.loginHandler.sendEmptyMessage(2);
	}
}
