/*
 * Reacts to a request for a registration auth code in RegisterActivity. The activity's phoneNumber
 * field holds the in-flight request tag: onPrepare cancels any previous one and stores the new
 * tag, and every outcome sets it back to null. Failures re-enable the auth-code button and show an
 * error. Success clears the error, shows a toast and starts the countdown through registerHelper.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

class AuthCodeListener implements UserStateListener {

    AuthCodeListener(RegisterActivity caller) {
        activity = caller;
    }

    @Override
    public void onPrepare(String tag) {
        if (activity.phoneNumber != null) {
            activity.userApi.cancel(activity.phoneNumber);
        }

        activity.phoneNumber = tag;
    }

    @Override
    public void onFail(int code) {
        activity.phoneNumber = null;

        String msg = null;
        switch (code) {
            // Code -3 uses the activity's own authCodeErrorMsg; every other code takes its text
            // from UserPromptMsg under the "authCode" key.
            case -3:
                msg = activity.authCodeErrorMsg;
                break;
            default:
                msg = UserPromptMsg
                        .getFailMsg("authCode", code);
                break;
        }

        // The button is made clickable again so the user can ask for a new code after a failed
        // request.
        activity.authCodeButton.setClickable(true);

        activity.showError(true, msg);
    }

    @Override
    public void onExection(Exception e) {
        activity.phoneNumber = null;

        activity.authCodeButton.setClickable(true);

        activity.showError(true, "获取验证码失败!");
        Logs.e(e.getLocalizedMessage());
    }

    @Override
    public void onSuccess() {
        activity.phoneNumber = null;

        activity.showError(false, "");

        activity.showToast(activity.invalidString);

        activity.registerHelper.startCountdown();
    }

    final RegisterActivity activity;
}
