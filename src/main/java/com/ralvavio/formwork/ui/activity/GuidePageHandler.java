/*
 * Advances the guide pages on each message, whatever the message contains.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class GuidePageHandler extends Handler
{
    final GuidePageActivity activity;
    private Intent intent;

    /**
     * Create a new handler
     * 
     * @param activity
     */
    GuidePageHandler(GuidePageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // Any page other than 2 moves forward by one and schedules the next switch; on page 2 the
        // main activity starts and the guide finishes.
        if (activity.currentPage != 2)
        {
            activity.viewPager.setCurrentItem(activity.currentPage + 1);
            activity.scheduleJumpToMain();
        }
        else
        {
            intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
