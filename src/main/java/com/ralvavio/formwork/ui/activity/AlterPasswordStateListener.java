/*
 * Receives the outcome of a password-change request for its activity and reacts to it. onPrepare
 * records the key of each new request in the activity's cachedMobile, cancelling any earlier one
 * still recorded. onFail and onExection show an error, with code -2 starting a fresh login
 * instead. onSuccess clears the stored password, resets the user state and identity token, starts
 * auto-login and opens the login screen with the mobile number and new password.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;

/**
 * Callback to process password change
 */
class AlterPasswordStateListener implements UserStateListener
{
    final AlterPasswordActivity activity;
    /**
     * Holds the last message shown; onFail uses a local variable of the same name instead of this
     * field.
     */
    String message;

    /**
     * Create a new password change callback
     * 
     * @param activity
     */
    AlterPasswordStateListener(AlterPasswordActivity activity)
    {
        this.activity = activity;
        this.message = null;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onPrepare(java.lang.String)
     */
    @Override
    public void onPrepare(String key)
    {
        // Only one request is kept live: a recorded earlier key is cancelled before the new one
        // replaces it.
        if (activity.cachedMobile != null)
        {
            activity.userApi.cancel(activity.cachedMobile);
        }
        activity.cachedMobile = key;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onFail(int)
     */
    @Override
    public void onFail(int errorCode)
    {
        switch (errorCode)
        {
        // Code -2 starts a fresh login rather than showing an error message.
        case -2:
            LoginManager.getInstance(activity.context).login(true);
            break;
        default:
            String message = UserPromptMsg.getFailMsg("changeUserPwd", errorCode);
            activity.showError(true, message);
            break;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onExection(java.lang.Exception)
     */
    @Override
    public void onExection(Exception e)
    {
        e.printStackTrace();
        message = "修改失败";
        activity.showError(true, message);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        message = "修改成功";
        activity.showToast(message);
        activity.showError(false, "");
        // 移除Preference中已经保存的密码
        activity.storage.remove("password");
        activity.userManager.setState(-1);
        activity.userManager.setIdentityToken(null);
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.putExtra("mobileNumber", activity.mobileNumber);
        intent.putExtra("password", activity.newPassword);
        activity.userManager.autoLogin();
        activity.startActivity(intent);
        activity.finish();
    }
}
