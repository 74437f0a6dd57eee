/*
 * Forwards message 17 to the activity's refresh layout as a refresh with that same code, and
 * ignores any other message.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Callback to update the list display
 */
class HospitalVideoHandler extends Handler
{
    final HospitalVideoActivity activity;

    /**
     * Create a new handler
     * 
     * @param activity
     */
    HospitalVideoHandler(HospitalVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 17:
            // A null refreshLayout makes message 17 a no-op.
            if (activity.refreshLayout != null)
            {
                activity.refreshLayout.refresh(17);
            }
            break;
        default:
            break;
        }
    }
}
