package com.ralvavio.formwork.ui.activity;

import java.util.TimerTask;

/**
 * Task to periodically switch between the advertisements.
 */
class AdvertisementSwitchTask extends TimerTask
{
    final AdvertisementPageActivity activity;

    /**
     * Create a new advertisement switch task.
     * 
     * @param activity
     */
    AdvertisementSwitchTask(AdvertisementPageActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run()
    {
        // TimerTask runs off the UI thread, so the page switch is posted to the activity's handler
        // as message 1.
        activity.handler.sendEmptyMessage(1);
    }
}
