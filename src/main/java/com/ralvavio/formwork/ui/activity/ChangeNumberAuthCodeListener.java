package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

/**
 * Callback to load authorisation code to change mobile number
 */
class ChangeNumberAuthCodeListener implements UserStateListener
{
    final ChangNumberActivity activity;
    /**
     * Last text shown to the user through showToast or showError.
     */
    String message;

    /**
     * Create a new listener
     * 
     * @param activity
     */
    ChangeNumberAuthCodeListener(ChangNumberActivity activity)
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
        // savedMobile marks an auth-code request in flight and is replaced by the new key.
        if (activity.savedMobile != null)
        {
            activity.userApi.cancel(activity.savedMobile); // cancel current request
        }
        activity.savedMobile = request; // and store new one
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onFail(int)
     */
    @Override
    public void onFail(int errorCode)
    {
        // Every outcome clears savedMobile, so a later onPrepare does not see a finished request.
        activity.savedMobile = null; // clear for next request
        switch (errorCode)
        {
        case -3:
            message = activity.text_mobile_error; // 手机号格式有误
            break;
        default:
            break;
        }
        // The text shown always comes from UserPromptMsg. A null or empty prompt shows no error,
        // but the button is re-enabled regardless.
        message = UserPromptMsg.getFailMsg("authCode", errorCode); // 获取验证码失败
        if (message != null && !"".equals(message))
        {
            activity.showError(true, message);
        }
        activity.timerCounter.setClickable(true); // for onFail
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onExection(java.lang.Exception)
     */
    @Override
    public void onExection(Exception e)
    {
        activity.savedMobile = null; // clear for next request
        Logs.e(e.getLocalizedMessage());
        // The button is re-enabled so the user can request a code again after an exception.
        activity.timerCounter.setClickable(true); // for onExection
        message = "获取验证码失败!";
        activity.showError(true, message);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        activity.savedMobile = null; // clear for next request
        message = activity.text_timeout_error;
        activity.showToast(message);
        activity.showError(false, "");
        // The resend countdown starts only after a successful send.
        activity.loader.startCountdown();
    }
}
