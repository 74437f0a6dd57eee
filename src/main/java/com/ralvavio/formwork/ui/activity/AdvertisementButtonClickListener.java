/*
 * Opens the advertisement currently shown by the owning activity when its button is clicked,
 * passing that advert's link to a jump page and then stopping the activity's switching timer.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ralvavio.bean.Advert;

/**
 * Listener to clicks on the advertisement.
 */
class AdvertisementButtonClickListener implements View.OnClickListener
{
    final AdvertisementPageActivity activity;

    /**
     * Create a new button listener
     * 
     * @param activity
     */
    AdvertisementButtonClickListener(AdvertisementPageActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.activity, AdvertisementJumpPageActivity.class);
        // Reads the advert at currentPage, so currentPage must be a valid index into adverts; the
        // element is cast to Advert.
        intent.putExtra("urlLink", ((Advert) activity.adverts.get(activity.currentPage)).getUrlLink());
        activity.startActivity(intent);
        activity.stopTimer();
    }
}
