/*
 * Callback for the welcome screen's advertisement list request; it decides where startup goes
 * next. Failure or exception opens the main activity, and success opens the advert page with the
 * returned list.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.ralvavio.bean.Advert;
import com.ralvavio.service.callback.GetAdListListener;

import java.util.List;

class WelcomeAdListListener implements GetAdListListener {
    final WelcomePageActivity activity;


    WelcomeAdListListener(WelcomePageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onPrepare(String url) {
        Log.i("WelcomePageActivity", "onPrepare");
        System.out.println("正在下载广告页!onPrepare");
    }

    @Override
    public void onFail(int i) {
        Log.i("WelcomePageActivity", "onFail");
        System.out.println("正在下载广告页!onFail");
        activity.openMainActivity();
    }

    @Override
    public void onExection(Exception e) {
        Log.i("WelcomePageActivity", "onExection");
        System.out.println("正在下载广告页!onExection");
        activity.openMainActivity();
    }

    @Override
    public void onSuccess(List<Advert> list) {
        System.out.println("广告页下载成功");
        // Only a null list falls back to the main activity; an empty non-null list is still passed
        // to openAdvertPage.
        if (list != null) {
            activity.openAdvertPage(list);
        }
        else {
            activity.openMainActivity();
        }
    }
}
