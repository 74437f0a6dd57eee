package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

/**
 * Callback to process the authorisation code
 */
class ForgetPasswordAuthCodeListener implements UserStateListener
{
    final ForgetPassWordActivity activity;
    /**
     * Last text shown to the user through showToast or showError.
     */
    String message;

    /**
     * Create a new authorisation code callback
     * 
     * @param activity
     */
    ForgetPasswordAuthCodeListener(ForgetPassWordActivity activity)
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
        // pendingMobile marks an auth-code request in flight and is replaced by the new key.
        if (activity.pendingMobile != null)
        {
            activity.userApi.cancel(activity.pendingMobile); // cancel current request
        }
        activity.pendingMobile = request; // and store new one
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onFail(int)
     */
    @Override
    public void onFail(int errorCode)
    {
        // Every outcome clears pendingMobile, so a later onPrepare does not see a finished
        // request.
        activity.pendingMobile = null; // clear for next request
        switch (errorCode)
        {
        // -3 shows the activity's own mobile-format text. Other codes use UserPromptMsg, and a
        // null or empty prompt shows nothing.
        case -3:
            message = activity.text_mobile_error; // 手机号格式有误
            break;
        default:
            message = UserPromptMsg.getFailMsg("authCode", errorCode); // 获取验证码失败
            break;
        }
        if (message != null && !"".equals(message))
        {
            activity.showError(true, message);
        }
        // The button is re-enabled after any failure so a new code can be requested.
        activity.tv_auth_code_button.setClickable(true); // for onFail
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onExection(java.lang.Exception)
     */
    @Override
    public void onExection(Exception e)
    {
        activity.pendingMobile = null; // clear for next request
        message = "获取验证码失败!";
        activity.tv_auth_code_button.setClickable(true); // for onExection
        activity.showError(true, message);
        Logs.e(e.getLocalizedMessage());
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        activity.pendingMobile = null; // clear for next request
        message = activity.text_timeout_error;
        activity.showToast(message);
        activity.showError(false, "");
        // The countdown starts only after a successful send and blocks resending until it ends.
        activity.loader.startCountdown();
    }
}
