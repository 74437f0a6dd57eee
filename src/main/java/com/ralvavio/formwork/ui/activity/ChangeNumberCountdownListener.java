package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.utils.CountdownTimer;
import com.zero.tools.debug.Logs;

/**
 * Countdown listener that blocks the auth code button until it may be resent.
 */
class ChangeNumberCountdownListener implements CountdownTimer.OnTimerListener
{
    final ChangNumberActivity activity;

    /**
     * Create a new timer
     * 
     * @param activity
     */
    ChangeNumberCountdownListener(ChangNumberActivity activity)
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
        activity.timerCounter.setText(activity.context.getResources().getString(R.string.nsdk_string_rg_tts_stop_when_music));
        activity.timerCounter.setClickable(true);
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
        if (activity.timerCounter != null)
        {
            activity.timerCounter.setText(remainSeconds + "s 后重发");
            activity.timerCounter.setClickable(false);
        }
        else
        {
            Logs.e("mAuthCodeButton is null");
        }
    }
}
