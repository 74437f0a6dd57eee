/*
 * Click handler for the advertisement page's skip control. It starts MainActivity, stops the
 * page's timer through stopTimer, then finishes the advertisement activity.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * Skips the advertisement page and opens the home page.
 * @see AdvertisementPageActivity
 */
class AdvertisementSkipClickListener implements View.OnClickListener{
    final AdvertisementPageActivity activity;

    AdvertisementSkipClickListener(AdvertisementPageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.stopTimer();
        activity.finish();
    }
}
