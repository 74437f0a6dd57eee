/*
 * Checks the trimmed nickname input and, when it passes, stores it on the activity and starts the
 * update task.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 保存昵称：不能为空，最长 16 个字 */
class PetNameSaveListener implements View.OnClickListener {
	private final ChangePetNameActivity activity;

	PetNameSaveListener(ChangePetNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Trimming first means an input of only spaces counts as empty.
		String name = activity.nameInput.getText().toString().trim();
		if (name.length() == 0) {
			ChangePetNameActivity.showTip(activity, "昵称不能为空");
		} else if (name.length() > 16) {
			ChangePetNameActivity.showTip(activity, "昵称不能超过16个字");
		} else {
			// petName must be set before startUpdateTask, because the task reads it from the
			// activity.
			activity.petName = name;
			ChangePetNameActivity.startUpdateTask(activity);
		}
	}
}
