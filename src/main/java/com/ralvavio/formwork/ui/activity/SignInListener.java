/*
 * Handles the daily sign-in request from MySelfAccountActivity. avatarUrl holds the in-flight
 * request tag: onPrepare cancels an earlier one, and each outcome sets it to null. Success reloads
 * the mobile number from storage, shows a toast, saves the sign-in time for that number and calls
 * initApis. Failures choose a message by code and show it as a toast.
 */
package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.utils.SettingUtils;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

class SignInListener implements GetUserInfoListener {

	SignInListener(MySelfAccountActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {
		if (activity.avatarUrl != null) {
			activity.userApi.cancel(activity.avatarUrl);
		}

		activity.avatarUrl = tag;
	}

	@Override
	public void onFail(int code) {
		activity.avatarUrl = null;
		String msg = null;

		switch (code) {
		// Code -1 shows the already-claimed message but is still recorded: the current time is
		// saved as the sign-in time and the sign-in state is refreshed.
		case -1:
			msg = "您已领取今日5积分！";

			long curTime = System.currentTimeMillis();
			SettingUtils.saveSignInTime(activity.context,
					activity.mobileNumber, curTime);

			activity.updateSignInState(activity.context,
					activity.mobileNumber);
			break;
		// Code -2 shows a failure message and calls LoginManager's login(true).
		case -2:
			msg = "签到失败";

            LoginManager.getInstance(activity.context).login(true);
			break;
		default:
			msg = UserPromptMsg.getFailMsg("signIn", code);
		}

		activity.showToast(msg);
	}

	@Override
	public void onExection(Exception e) {
		activity.avatarUrl = null;

		activity.showToast("签到失败");
		Logs.i(e.getStackTrace() + "");
	}

	@Override
	public void onSuccess(User userInfo) {
		activity.avatarUrl = null;

		// The number is read again from storage under "mobileNumber", defaulting to "", so the
		// sign-in time is saved under the stored number.
		activity.mobileNumber = activity.storage.getString("mobileNumber", "");

		long curTime = System.currentTimeMillis();
		ToastUtils.showToast(
				activity.context,
				activity.context.getResources().getString(
						R.string.nsdk_string_rg_its_real_is_on));

		SettingUtils.saveSignInTime(activity.context,
				activity.mobileNumber, curTime);

		// initApis is called only after the sign-in time has been saved.
		activity.initApis(activity.context);
	}

	final MySelfAccountActivity activity;
}
