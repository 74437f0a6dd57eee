/*
 * Maps each tapped row of the user-info page to the activity that edits that field, and opens it
 * inside the SecondActivity group through ActivityJumper.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 个人信息各行：打开对应的修改页 */
class InfoClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	InfoClickListener(UserInfoActivity activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Class<?> cls;
		switch (v.getId()) {
		case R.id.rl_user_info_pet_name:
			cls = ChangePetNameActivity.class;
			break;
		case R.id.rl_user_info_icon:
			cls = ChangeUserIconActivity.class;
			break;
		case R.id.rl_user_info_email:
			cls = BindEmailActivity.class;
			break;
		case R.id.rl_user_info_mobile_number:
			cls = BindMobileActivity.class;
			break;
		case R.id.rl_user_change_password:
			cls = ChangePasswordActivity.class;
			break;
		// A view with any other id opens nothing.
		default:
			return;
		}
		ActivityJumper.jump(activity, cls, "SecondActivity");
	}
}
