/*
 * Handles the result of a user-info request for MySelfAccountActivity and writes it straight into
 * the activity's fields and views. onPrepare stores the request tag in the activity's sessionId
 * and cancels any earlier tag, so only one query is tracked at a time. Failure and exception set
 * that tag back to null. On success the head image, nickname, score and consecutive-days values
 * are filled from the returned User, each with a fallback when the value is missing.
 */
package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.utils.InputValidator;
import com.zero.tools.debug.Logs;

class AccountInfoQueryListener implements GetUserInfoListener {

	AccountInfoQueryListener(MySelfAccountActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {
		// A non-null sessionId means an earlier query has not reported back yet, so it is
		// cancelled before the new tag replaces it.
		if (activity.sessionId != null) {
			activity.userApi.cancel(activity.sessionId);
		}

		activity.sessionId = tag;
	}

	@Override
	public void onFail(int code) {
		activity.sessionId = null;

        // Code -2 also starts an automatic login through LoginManager; the failure message is
        // logged for every code.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

		String msg = UserPromptMsg.getFailMsg("queryUserInfo",
				code);
		Logs.w(code + " " + msg);
	}

	@Override
	public void onExection(Exception e) {
		activity.sessionId = null;
		Logs.e(e.getLocalizedMessage());
	}

	@Override
	public void onSuccess(User userInfo) {
        Logs.i(userInfo.toString());

        // Sign-in state is refreshed for the activity's mobile number before the profile fields
        // are applied.
        activity.updateSignInState(activity.context,
                activity.mobileNumber);


        activity.tempName = userInfo.getPhotoLink();
        // A null or empty photo link shows a fixed drawable instead of loading a remote image.
        if (activity.tempName != null && !activity.tempName.isEmpty()) {
            activity.imageLoader.displayImage(activity.tempName, activity.userHeadImage,
                    activity.headOptions);
        } else {
            activity.userHeadImage
                    .setImageResource(R.drawable.nsdk_drawable_rg_space_search_refresh_disabled);
        }

        activity.nickName = userInfo.getNickName();

        // With no nickname, the mobile number is shown in its place.
        if (!InputValidator.isEmpty(activity.nickName)) {
            activity.nicknameText.setText(activity.nickName);
        } else {
            activity.nicknameText.setText(activity.mobileNumber);
        }

        String integrationString = userInfo.getScore();
        // Score and days strings are parsed as integers, and null or empty gives 0; for example, a
        // score of "120" sets integration to 120.
        if (integrationString != null && !integrationString.isEmpty()) {
            activity.integration = Integer.valueOf(integrationString);
        } else {
            activity.integration = 0;
        }

        String daysString = userInfo.getTimes();
        if (daysString != null && !daysString.isEmpty()) {
            activity.continuousDays = Integer.valueOf(daysString);
        } else {
            activity.continuousDays = 0;
        }

	}

	final MySelfAccountActivity activity;
}
