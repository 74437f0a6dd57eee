/*
 * Save button handler. With no avatar chosen (iconId null or empty) it shows a tip; otherwise it
 * asks the activity to save the choice.
 */
package com.obbetia.hightong.cq;

import android.view.View;

class IconSaveListener implements View.OnClickListener {
	private final ChangeUserIconActivity activity;

	IconSaveListener(ChangeUserIconActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.iconId == null || activity.iconId.length() == 0) {
			ChangeUserIconActivity.showTip(activity, "请选择头像");
		} else {
			activity.saveUserIcon();
		}
	}
}
