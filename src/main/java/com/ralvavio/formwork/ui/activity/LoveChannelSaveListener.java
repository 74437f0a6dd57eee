/*
 * Tracks the request that saves an edited favourite channel list for LoveChannelActivity, with
 * pageTitle as the pending tag. onPrepare cancels any earlier tag and starts the loading
 * animation; every outcome stops the animation and clears the tag. On success the saved list
 * replaces TvCollectionCache's contents and message 4 reloads the screen. On failure or exception
 * a toast appears and message 5 only restores the delete state.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;

import java.util.List;

class LoveChannelSaveListener implements CallBackListener {
    final LoveChannelActivity activity;
    /**
     * The list given at construction; onSuccess writes exactly this list to the cache.
     */
    private final List channels;

    LoveChannelSaveListener(LoveChannelActivity loveChannelActivity, List tvList) {
        super();
        this.activity = loveChannelActivity;
        this.channels = tvList;
    }

    public void onPrepare(String requestTag) {
        if (activity.pageTitle == null) {
            activity.pageTitle = requestTag;
        } else {
            SystemApiImpl.getInstance(activity.context).cancelRequest(activity.pageTitle);
            activity.pageTitle = requestTag;
        }

        activity.startLoadingAnimation();
    }

    public void onFail(int code) {
        ToastUtils.showToast(activity.context, "更新喜爱频道失败");
        activity.stopLoadingAnimation();
        activity.pageTitle = null;
        // Only code -2 also triggers LoginManager.autoLogin before the handler is notified.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.handler.sendEmptyMessage(5);
    }

    public void onExection(Exception e) {
        ToastUtils.showToast(activity.context, "更新喜爱频道失败");
        activity.stopLoadingAnimation();
        activity.pageTitle = null;
        activity.handler.sendEmptyMessage(5);
    }

    public void onSuccess() {
        activity.stopLoadingAnimation();
        activity.pageTitle = null;
        TvCollectionCache.getInstance(activity.context).replaceTvs(channels);
        activity.handler.sendEmptyMessage(4);
    }
}
