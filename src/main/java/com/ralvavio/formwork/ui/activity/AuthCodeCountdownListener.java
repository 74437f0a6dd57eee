/*
 * Drives the auth-code button of RegisterActivity from a CountdownTimer. Each tick shows the
 * seconds left and keeps the button unclickable. When the timer finishes, the button's text is
 * restored from a string resource and it becomes clickable again.
 */
package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.utils.CountdownTimer;
import com.zero.tools.debug.Logs;

class AuthCodeCountdownListener implements CountdownTimer.OnTimerListener {

    AuthCodeCountdownListener(RegisterActivity caller) {
        activity = caller;
    }

    @Override
    public void onTick(int second) {

        // A null button is only logged, so a tick that finds no button changes nothing else.
        if (activity.authCodeButton != null) {
            activity.authCodeButton.setText(second + "s 后重发");

            activity.authCodeButton.setClickable(false);
        } else {
            Logs.e("mAuthCodeButton is null");
        }
    }

    @Override
    public void onFinish() {
        activity.authCodeButton.setText(activity.context.getResources().getString(
                R.string.nsdk_string_rg_tts_stop_when_music));

        activity.authCodeButton.setClickable(true);
    }

    final RegisterActivity activity;
}
