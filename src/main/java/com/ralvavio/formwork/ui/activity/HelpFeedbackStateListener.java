/*
 * Reacts to the outcome of a feedback submission. onPrepare keeps only the newest request by
 * cancelling the one recorded in pendingText before recording the new key. Failures show a toast,
 * and code -2 also starts a fresh login. Success thanks the user and closes the activity.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

/**
 * Callback to process feedback
 */
class HelpFeedbackStateListener implements UserStateListener
{
    final HelpFeedbackActivity activity;

    /**
     * Create a new callback
     * 
     * @param activity
     */
    HelpFeedbackStateListener(HelpFeedbackActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onExection(java.lang.Exception)
     */
    @Override
    public void onExection(Exception e)
    {
        // Only the exception text is logged; the user sees a generic failure toast.
        Logs.i(e.getLocalizedMessage());
        activity.showToast("反馈失败");
    }

    @Override
    public void onFail(int errorCode)
    {
        switch (errorCode)
        {
        // For -2 a fixed message is shown after the login prompt instead of one looked up from
        // UserPromptMsg.
        case -2:
            LoginManager.getInstance(activity.context).login(true);
            activity.showToast("反馈失败");
            break;
        default:
            String message = UserPromptMsg.getFailMsg("helpBack", errorCode);
            activity.showToast(message);
            break;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onPrepare(java.lang.String)
     */
    @Override
    public void onPrepare(String key)
    {
        if (activity.pendingText != null)
        {
            activity.userApi.cancel(activity.pendingText);
        }
        activity.pendingText = key;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        activity.showToast("感谢您的反馈,我们将尽快完善!");
        activity.finish();
    }
}
