/*
 * Startup step that moves the guide check onto the UI thread through runOnUiThread, passing itself
 * so the check can reach the activity.
 */
package com.ralvavio.formwork.ui.activity;

class WelcomeStartRunnable implements Runnable {
    final WelcomePageActivity activity;

    WelcomeStartRunnable(WelcomePageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new WelcomeGuideCheckRunnable(this));
    }
}
