/*
 * Handles the outcome of a password reset request for its activity. pendingAuthCode holds the key
 * of the live request: onPrepare cancels any earlier one before storing the new key, and every
 * outcome clears it. Failures show an error message: code -3 uses the activity's mobile-format
 * text and other codes are looked up from UserPromptMsg. onSuccess hands the mobile number and new
 * password back to the caller in an intent with result code -2 and finishes.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

/**
 * Callback for password resets
 */
class ForgetPasswordResetListener implements UserStateListener
{
    final ForgetPassWordActivity activity;
    String message;

    /**
     * Create a new follow-up request
     * 
     * @param activity
     */
    ForgetPasswordResetListener(ForgetPassWordActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onPrepare(java.lang.String)
     */
    @Override
    public void onPrepare(String request)
    {
        if (activity.pendingAuthCode != null)
        {
            activity.userApi.cancel(activity.pendingAuthCode);
        }
        activity.pendingAuthCode = request;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onFail(int)
     */
    @Override
    public void onFail(int errorCode)
    {
        activity.pendingAuthCode = null; // clear for next request
        switch (errorCode)
        {
        case -3:
            message = activity.text_mobile_error; // 手机号格式有误
            break;
        default:
            message = UserPromptMsg.getFailMsg("resetUserPwd", errorCode); // 找回密码失败
            break;
        }
        // When no message is found for the code, only the code is logged and the current error
        // display is left unchanged.
        if (message == null || message.equals(""))
        {
            Logs.i(errorCode + "");
        }
        else
        {
            activity.showError(true, message);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onExection(java.lang.Exception)
     */
    @Override
    public void onExection(Exception e)
    {
        activity.pendingAuthCode = null; // clear for next request
        message = "密码重置失败";
        activity.showError(true, message);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        activity.pendingAuthCode = null; // clear for next request
        message = "密码重置成功!";
        activity.showToast(message);
        activity.showError(false, "");
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.putExtra("mobileNumber", activity.mobileNumber);
        intent.putExtra("password", activity.newPassword);
        // Result code -2 is returned rather than starting LoginActivity; the intent only carries
        // the credentials back to the caller.
        activity.setResult(-2, intent);
        activity.finish();
    }
}
