/*
 * Tracks the request that deletes one favourite channel, given by channelId, for
 * LoveChannelActivity. The activity's pageSubtitle field holds the pending request tag: onPrepare
 * sets it and every other callback clears it. Failure or exception shows a toast and posts message
 * 7. Success drops the channel from TvCollectionCache and posts message 6, which makes the handler
 * call refreshChannels.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;

class LoveChannelDeleteListener implements UserStateListener {
    final LoveChannelActivity activity;
    private final int channelId;

    LoveChannelDeleteListener(LoveChannelActivity loveChannelActivity, int id) {
        super();
        this.activity = loveChannelActivity;
        this.channelId = id;
    }

    public void onPrepare(String requestTag) {
        // An earlier tag is cancelled through SystemApiImpl before the new one is stored, so only
        // the latest delete stays tracked.
        if (activity.pageSubtitle == null) {
            activity.pageSubtitle = requestTag;
        } else {
            SystemApiImpl.getInstance(activity.context).cancelRequest(activity.pageSubtitle);
            activity.pageSubtitle = requestTag;
        }

        activity.startLoadingAnimation();
    }

    public void onFail(int code) {
        ToastUtils.showToast(activity.context, "删除喜爱频道失败");
        // Only code -2 also triggers LoginManager.autoLogin. Other codes just show the toast.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.stopLoadingAnimation();
        activity.pageSubtitle = null;
        activity.handler.sendEmptyMessage(7);
    }

    public void onExection(Exception e) {
        ToastUtils.showToast(activity.context, "删除喜爱频道失败");
        activity.stopLoadingAnimation();
        activity.pageSubtitle = null;
        activity.handler.sendEmptyMessage(7);
    }

    /**
     * Unlike the two failure paths, this one does not call stopLoadingAnimation.
     */
    public void onSuccess() {
        activity.pageSubtitle = null;
        TvCollectionCache.getInstance(activity.context).removeTv(channelId);
        activity.handler.sendEmptyMessage(6);
    }
}
