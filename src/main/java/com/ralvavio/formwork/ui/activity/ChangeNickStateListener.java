/*
 * Handles the outcome of a nickname-change request for its activity. onPrepare cancels any request
 * still recorded in currentNick and records the new key there. onFail clears that record and shows
 * a toast, starting a fresh login for code -2, and onExection shows a failure toast. onSuccess
 * returns the text of the nickname field to the caller as a RESULT_OK extra and finishes.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;

/**
 * Callback to process nickname change
 */
class ChangeNickStateListener implements UserStateListener
{
    final ChangNickActivity activity;

    /**
     * Create a new callback
     * 
     * @param activity
     */
    ChangeNickStateListener(ChangNickActivity activity)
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
        e.printStackTrace();
        activity.showToast("修改昵称失败!");
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onFail(int)
     */
    @Override
    public void onFail(int errorCode)
    {
        // Clearing currentNick here means the next onPrepare has nothing to cancel.
        activity.currentNick = null;
        String message;
        switch (errorCode)
        {
        // Code -2 also starts a new login and shows a fixed message instead of one looked up from
        // UserPromptMsg.
        case -2:
            LoginManager.getInstance(activity.context).login(true);
            message = "修改昵称失败!";
            break;
        default:
            message = UserPromptMsg.getFailMsg("updateNickName", errorCode);
            break;
        }
        activity.showToast(message);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onPrepare(java.lang.String)
     */
    @Override
    public void onPrepare(String key)
    {
        if (activity.currentNick != null)
        {
            activity.userApi.cancel(activity.currentNick);
        }
        activity.currentNick = key;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.service.uportal.callback.UserStateListener#onSuccess()
     */
    @Override
    public void onSuccess()
    {
        Intent i = new Intent();
        // The extra is keyed KEY_USER_ID but carries the entered nickname, read from etNickname at
        // the moment of success.
        i.putExtra("KEY_USER_ID", activity.etNickname.getText().toString());
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }
}
