/*
 * Handles the outcome of a request to change the user's mobile number. The activity's
 * savedAuthCode holds the key of the live request: onPrepare cancels any previous one before
 * storing the new key, and each outcome clears it. Failures map known codes to messages, and code
 * -2 also starts a fresh login. On success the sign-in record moves to the new number and stored
 * credentials are dropped. The new number is saved for the login screen, the user state is reset
 * and auto-login starts before the login screen opens and the activity finishes.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.utils.SettingUtils;
import com.zero.tools.debug.Logs;

/**
 * Callback to process mobile number change
 */
class ChangeNumberMobileListener implements UserStateListener
{
    final ChangNumberActivity activity;
    String message;

    /**
     * Create a new callback
     * 
     * @param activity
     */
    ChangeNumberMobileListener(ChangNumberActivity activity)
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
        if (activity.savedAuthCode != null)
        {
            activity.userApi.cancel(activity.savedAuthCode);
        }
        activity.savedAuthCode = request;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onFail(int)
     */
    @Override
    public void onFail(int errorCode)
    {
        // Cleared before anything else so a later onPrepare will not try to cancel a request that
        // has already finished.
        activity.savedAuthCode = null; // clear for next request
        switch (errorCode)
        {
        case -6:
            message = "原密码错误";
            break;
        case -5:
            message = "手机号已经注册";
            break;
        case -3:
            message = activity.text_mobile_error; // 手机号格式有误
            break;
        case -2:
            message = "更换手机号码失败"; // needs login again
            activity.helper.login(true);
            break;
        default:
            message = UserPromptMsg.getFailMsg("alterMobilePhone", errorCode);
            break;
        }
        activity.showError(true, message);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onExection(java.lang.Exception)
     */
    @Override
    public void onExection(Exception e)
    {
        activity.savedAuthCode = null; // clear for next request
        Logs.e(e.getLocalizedMessage());
        message = "更换手机号码失败!";
        activity.showError(true, message);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        // 转换进行签到
        if (SettingUtils.isSignedInToday(activity.context, activity.mobileNumber))
        {
            // When the old number, mobileNumber, has signed in today, the current time is saved as
            // a sign-in for inputMobile, so today's sign-in carries over to the new number.
            long signInTime = System.currentTimeMillis();
            SettingUtils.saveSignInTime(activity.context, activity.inputMobile, signInTime);
        }

        activity.savedAuthCode = null; // clear for next request
        message = "更换手机号码成功!";
        activity.showToast(message);
        activity.showError(false, "");
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.putExtra("mobileNumber", activity.inputMobile);
        intent.putExtra("password", activity.newPassword);
        // 密码记录清空
        activity.storage.remove("mobileNumber");
        // Both saved credentials are removed, and mobileNumberLogin then keeps inputMobile for the
        // login page.
        activity.storage.remove("password");
        // 记录更换手机号码后，进入登录页面的手机号码
        activity.storage.save("mobileNumberLogin", activity.inputMobile);
        // 用户状态需要重置一吧
        activity.helper.setState(-1);
        activity.helper.setIdentityToken(null);
        activity.helper.autoLogin();
        activity.context.startActivity(intent);
        // 成功后结束activity
        activity.finish();
    }
}
