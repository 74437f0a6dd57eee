/*
 * Long-pressing a saved account opens a confirm dialog naming it. Confirming removes the account
 * through DataHelper.removeUser, then sends message 1 to loginHandler.
 */
package com.obbetia.hightong.cq;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.UserAccount;
import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 长按删除保存的账号 */
class UserListItemLongClickListener implements AdapterView.OnItemLongClickListener {
	private final LoginGroupActivity activity;

	UserListItemLongClickListener(LoginGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		final UserAccount user = (UserAccount) activity.savedUsers.get(position);
		// Built on getParent(), the activity that hosts this page, rather than on the page itself.
		final ConfirmDialog dialog = new ConfirmDialog(activity.getParent());
		dialog.getMessageView().setText("是否删除账号" + user.getAccount());
		dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				new DataHelper().removeUser(activity, user.getAccount());
				activity.loginHandler.sendEmptyMessage(1);
			}
		});
		// Stored on the activity before being shown, so the activity holds the dialog that is
		// currently open.
		activity.confirmDialog = dialog;
		dialog.show();
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}
}
