/*
 * Drives an advertisement page's countdown one tick at a time. Each message with what == 1
 * decrements the activity's currentDuration and totalDuration. When the page's time runs out, the
 * pager moves to the next page. When the total runs out, MainActivity opens, the timer stops and
 * the page finishes; otherwise the countdown text is updated and startTimer re-arms the next tick.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class AdvertisementHandler extends Handler {

    final AdvertisementPageActivity activity;

    AdvertisementHandler(AdvertisementPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1://倒计时
                // While adverts is still null nothing is counted, but startTimer is called again,
                // so the loop keeps polling until adverts arrive.
                if (activity.adverts != null) {
                    activity.currentDuration = activity.currentDuration - 1;
                    activity.totalDuration = activity.totalDuration - 1;
                    // Treated as "at or below zero": for example, currentDuration 1 becomes 0, so
                    // the pager moves from currentPage to currentPage + 1.
                    if (activity.currentDuration == 0 || activity.currentDuration < 0) {
                        activity.viewPager.setCurrentItem(
                                activity.currentPage + 1);
                    }
                    if (activity.totalDuration == 0 || activity.totalDuration < 0) {
                        Intent intent = new Intent(activity,
                                MainActivity.class);
                        activity.startActivity(intent);
                        activity.stopTimer();
                        activity.finish();
                    } else {
                        activity.countdownText.setText(activity.totalDuration.toString());
                        activity.startTimer();
                    }
                } else {
                    activity.startTimer();
                }

                break;
            default:
                break;
        }
    }
}
