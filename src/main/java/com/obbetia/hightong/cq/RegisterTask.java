/*
 * Registration task that runs MobileRegisterTask's flow but registers by email with the activity's
 * account and password.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 邮箱注册，成功后直接登录 */
class RegisterTask extends MobileRegisterTask {
	RegisterTask(RegisterActivity activity) {
		super(activity);
	}

	@Override
	int register(DataHelper helper) throws IOException {
		return helper.emailRegister(activity, activity.account, activity.password);
	}
}
