/*
 * Handles the request that loads the favourite VOD list for MyCollectionActivity, keeping its
 * pending tag in pendingKey. onPrepare cancels any earlier tag and shows loading; each outcome
 * hides loading and clears the tag. Success stores vodList in collectionList and posts message 2.
 * Failure or exception posts 3 to show the empty view.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class MyCollectionListListener implements GetVodListCommonListener {
    final MyCollectionActivity activity;

    MyCollectionListListener(MyCollectionActivity myCollectionActivity) {
        super();
        this.activity = myCollectionActivity;
    }

    public void onPrepare(String requestTag) {
        if (activity.pendingKey == null) {
            activity.pendingKey = requestTag;
        } else {
            SystemApiImpl.getInstance(activity.context).cancelRequest(activity.pendingKey);
            activity.pendingKey = requestTag;
        }

        activity.showLoading();
    }

    public void onFail(int code) {
        // Only code -2 also starts LoginManager.autoLogin before the empty view is requested.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.hideLoading();
        activity.pendingKey = null;
        activity.handler.sendEmptyMessage(3);
    }

    public void onExection(Exception e) {
        activity.hideLoading();
        activity.pendingKey = null;
        activity.handler.sendEmptyMessage(3);
    }

    public void onSuccess(List<VOD> vodList, int total) {
        activity.hideLoading();
        activity.pendingKey = null;
        activity.collectionList = vodList;
        activity.handler.sendEmptyMessage(2);
    }
}
