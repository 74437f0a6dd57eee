/*
 * Receives the result of a token request started from LoginActivity and writes it into that
 * activity's shared fields. onPrepare keeps the new request tag in identityToken. onFail and
 * onExection clear the tag, show an error and hide the loading view. onSuccess passes the token to
 * the user, system and VOD APIs, saves the login details to storage, sets LoginManager state 1 and
 * finishes the activity.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

class LoginTokenListener implements GetTokenListener {
    final LoginActivity activity;

    LoginTokenListener(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    public void onPrepare(String requestTag) {
        // A non-null tag is an earlier request still being tracked. It is cancelled before the new
        // tag replaces it, so at most one tag is held.
        if (activity.identityToken != null) {
            activity.userApi.cancelRequest(activity.identityToken);
        }

        activity.identityToken = requestTag;
    }

    public void onFail(int code) {
        activity.identityToken = null;
        // Code -1 gets its own fixed message. Every other code is turned into text by
        // UserPromptMsg.getFailMsg under the mobileLogin key.
        if (code == -1) {
            activity.showError(true, "用户不存在");
        } else {
            activity.showError(true, UserPromptMsg.getFailMsg("mobileLogin", code));
        }

        activity.hideLoading();
    }

    public void onExection(Exception e) {
        activity.identityToken = null;
        Logs.e(e.getLocalizedMessage());
        activity.showError(true, "登录超时请重试！");
        activity.hideLoading();
    }

    public void onSuccess(String token) {
        Logs.i("token received");
        activity.hideLoading();
        activity.showError(false, "");
        // Only a locked player screen is touched here: it is marked time-checked and then
        // unlocked. Otherwise PlayerState is left alone.
        if (PlayerState.getScreenLocked()) {
            PlayerState.setTimeChecked(true);
            PlayerState.setScreenLocked(false);
        }

        activity.userApi.setToken(token);
        activity.systemApi.setToken(token);
        activity.vodPlayApi.setToken(token);
        activity.storage.putString("mobileNumber", activity.mobileNumber);
        // The number is written under both mobileNumber and mobileNumberLogin, and the second key
        // is removed just before it is written.
        activity.storage.remove("mobileNumberLogin");
        activity.storage.putString("mobileNumberLogin", activity.mobileNumber);
        activity.storage.putString("password", activity.password);
        LoginManager.getInstance(activity.context).setState(1);
        activity.finish();
    }
}
