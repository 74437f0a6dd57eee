/*
 * Runs on the UI thread and decides whether startup shows the guide pages or moves on to the
 * advertisement download.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.utils.PreferenceUtils2;

class WelcomeGuideCheckRunnable implements Runnable {
    final WelcomeStartRunnable startRunnable;

    WelcomeGuideCheckRunnable(WelcomeStartRunnable startRunnable)
    {
        this.startRunnable=startRunnable;
    }

    @Override
    public void run() {
        // The first-launch flag defaults to true when unset, so a fresh install opens
        // GuidePageActivity. The flag is then stored as false, which sends later launches to
        // downloadAdvert.
        if (PreferenceUtils2.getBoolean(startRunnable.activity.context, PreferenceUtils2.KEY_IS_FIRST, true)) {
            Intent intent = new Intent(startRunnable.activity, GuidePageActivity.class);
            startRunnable.activity.startActivity(intent);
            startRunnable.activity.finish();
            PreferenceUtils2.putBoolean2(startRunnable.activity.context, PreferenceUtils2.KEY_IS_FIRST, false);
        }
        else {
            startRunnable.activity.downloadAdvert();
        }
    }
}
