/*
 * Two-button dialog callback for the welcome screen. onSecond retries the startup API setup
 * through the static initApis with the activity's context, while onFirst exits the whole app
 * through ActivityCollector.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;

import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.utils.ActivityCollector;

class WelcomeExitDialogCallback implements PairActionListener {
    final WelcomePageActivity activity;

    WelcomeExitDialogCallback(WelcomePageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onSecond() {
        WelcomePageActivity.initApis(activity.context);
    }

    @Override
    public void onFirst() {
        ActivityCollector.getInstance().exitApp((Context)activity.context);
    }
}
