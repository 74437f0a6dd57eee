package com.obbetia.hightong.cq;

/** The same change as PasswordChangeTask. */
class PasswordSaveTask extends PasswordChangeTask {
	PasswordSaveTask(ChangePasswordActivity activity) {
		super(activity);
	}
}
