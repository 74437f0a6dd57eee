/*
 * Main-thread message handler for VodSecondPaperActivity. Message 17 ends the refresh layout's
 * loading with code 17 if the layout exists. Message 19 loads the current pageIndex for a
 * category-id string carried in msg.obj; other messages are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;

class VodSecondPaperHandler extends Handler {

    final VodSecondPaperActivity activity;

    VodSecondPaperHandler(VodSecondPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 17:
                if (activity.refreshLayout != null) {
                    activity.refreshLayout.finishLoading(17);
                }
                break;

            case 19:
                // msg.obj must be a String or null, or the cast throws.
                String categoryIds = (String) msg.obj;
                // The last character is removed whatever it is; for example, "3,5," becomes "3,5".
                // A null or empty string loads with null.
                if (categoryIds != null && categoryIds.length() > 0) {
                    // drop the trailing separator
                    String valid = categoryIds.substring(0, categoryIds.length() - 1);
                    activity.loadPage(valid, activity.pageIndex);
                } else {
                    activity.loadPage(null, activity.pageIndex);
                }
                break;
        }
    }
}
