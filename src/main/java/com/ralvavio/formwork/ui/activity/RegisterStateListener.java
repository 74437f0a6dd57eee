/*
 * Tracks a registration request for RegisterActivity, whose passwordText field holds the pending
 * request id. onPrepare cancels any earlier request and stores the new id, so only the latest
 * stays live; each completion clears the id. Failures and exceptions show an error text. Success
 * shows a toast, clears the error and returns mobileNumber and passwordValue in a result intent
 * before finishing.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

class RegisterStateListener implements UserStateListener {

    final RegisterActivity activity;

    RegisterStateListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String requestId) {
        // A non-null id means a request is still pending, so it is cancelled before being
        // replaced.
        if (activity.passwordText != null) {
            activity.userApi.cancelRequest(activity.passwordText);
        }
        activity.passwordText = requestId;
    }

    @Override
    public void onFail(int errCode) {
        activity.passwordText = null;
        String errorMessage;
        switch (errCode) {
            // -3 shows phoneErrorMsg; every other code gets its text from UserPromptMsg.
            case -3:
                errorMessage = activity.phoneErrorMsg;
                break;
            default:
                errorMessage = UserPromptMsg.getFailMsg(
                        "mobileRegister", errCode);
                break;
        }
        activity.showError(true, errorMessage);
    }

    @Override
    public void onExection(Exception e) {
        activity.passwordText = null;
        Logs.e(e.getLocalizedMessage());
        activity.showError(true, "注册失败");
    }

    @Override
    public void onSuccess() {
        activity.passwordText = null;
        activity.showToast("注册成功!");
        activity.showError(false, "");
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.putExtra("mobileNumber", activity.mobileNumber);
        intent.putExtra("password", activity.passwordValue);
        // RESULT_OK with the intent lets the calling activity read the registered number and
        // password from the result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
