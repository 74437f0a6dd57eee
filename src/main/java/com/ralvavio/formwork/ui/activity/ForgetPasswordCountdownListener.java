package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.utils.CountdownTimer;
import com.zero.tools.debug.Logs;

/**
 * Countdown listener that blocks the auth code button until it may be resent.
 */
class ForgetPasswordCountdownListener implements CountdownTimer.OnTimerListener
{
    final ForgetPassWordActivity activity;

    /**
     * Create a new timer
     * 
     * @param activity
     */
    ForgetPasswordCountdownListener(ForgetPassWordActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.utils.CountdownTimer.OnTimerListener#onFinish()
     */
    @Override
    public void onFinish()
    {
        // When the countdown ends, the button gets its label back from the string resource and
        // becomes clickable again.
        activity.tv_auth_code_button.setText(activity.context.getResources().getString(R.string.nsdk_string_rg_tts_stop_when_music));
        activity.tv_auth_code_button.setClickable(true);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.utils.CountdownTimer.OnTimerListener#onTick(int)
     */
    @Override
    public void onTick(int remainSeconds)
    {
        // Each tick shows the remaining seconds, e.g. 42 gives "42s 后重发", and keeps the button
        // blocked. A null button is only logged.
        if (activity.tv_auth_code_button != null)
        {
            activity.tv_auth_code_button.setText(remainSeconds + "s 后重发");
            activity.tv_auth_code_button.setClickable(false);
        }
        else
        {
            Logs.e("mAuthCodeButton is null");
        }
    }
}
