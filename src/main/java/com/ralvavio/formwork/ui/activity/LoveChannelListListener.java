/*
 * Handles the request that loads the user's favourite channels for LoveChannelActivity. The
 * pending request tag lives in pageTag: onPrepare replaces it, cancelling any earlier one, and
 * starts the loading animation. Each outcome stops the animation and clears the tag. Success
 * stores the list in channels and posts message 2. Failure or exception empties channels and posts
 * message 3, and both can show a one-time hint layout guarded by a stored preference flag.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.utils.PreferenceUtils2;

import java.util.List;

class LoveChannelListListener implements GetTvCollectionListListener {
    final LoveChannelActivity activity;

    LoveChannelListListener(LoveChannelActivity loveChannelActivity) {
        super();
        this.activity = loveChannelActivity;
    }

    public void onPrepare(String requestTag) {
        if (activity.pageTag == null) {
            activity.pageTag = requestTag;
        } else {
            SystemApiImpl.getInstance(activity.context).cancelRequest(activity.pageTag);
            activity.pageTag = requestTag;
        }

        activity.startLoadingAnimation();
    }

    public void onFail(int code) {
        activity.stopLoadingAnimation();
        activity.pageTag = null;
        // Clearing keeps channels non-null but empty. A null list is left null.
        if (activity.channels != null) {
            activity.channels.clear();
        }

        // Code -2 also starts LoginManager.autoLogin. The empty view is shown either way.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.handler.sendEmptyMessage(3);
        // The flag defaults to true when the key has never been written, so the first failure
        // shows firstAddLayout. Writing false means later failures skip it.
        if (PreferenceUtils2.getBoolean(activity.context, PreferenceUtils2.KEY_IS_USER_ADD_FIRST, true)) {
            activity.firstAddLayout.setVisibility(View.VISIBLE);
            PreferenceUtils2.putBoolean2(activity.context, PreferenceUtils2.KEY_IS_USER_ADD_FIRST, false);
        }
    }

    public void onExection(Exception e) {
        activity.stopLoadingAnimation();
        activity.pageTag = null;
        if (activity.channels != null) {
            activity.channels.clear();
        }

        activity.handler.sendEmptyMessage(3);
        // Same one-time hint as in onFail, sharing the same preference key, so whichever path runs
        // first consumes it.
        if (PreferenceUtils2.getBoolean(activity.context, PreferenceUtils2.KEY_IS_USER_ADD_FIRST, true)) {
            activity.firstAddLayout.setVisibility(View.VISIBLE);
            PreferenceUtils2.putBoolean2(activity.context, PreferenceUtils2.KEY_IS_USER_ADD_FIRST, false);
        }
    }

    public void onSuccess(List<Tv> tvList) {
        activity.stopLoadingAnimation();
        activity.pageTag = null;
        activity.channels = tvList;
        activity.handler.sendEmptyMessage(2);
        // The slide hint needs at least two channels. For example, a list of one never shows it
        // and leaves the flag true for a later load.
        if ((tvList.size() >= 2) && (PreferenceUtils2.getBoolean(activity.context, PreferenceUtils2.KEY_IS_USER_SLIDE_FIRST, true))) {
            activity.firstSlideLayout.setVisibility(View.VISIBLE);
            PreferenceUtils2.putBoolean2(activity.context, PreferenceUtils2.KEY_IS_USER_SLIDE_FIRST, false);
        }
    }
}
