/*
 * Tracks the request that deletes one favourite VOD record, identified by recordId, for
 * MyCollectionActivity. The pending tag is kept in tempString: onPrepare cancels any earlier one
 * and shows loading, and every outcome hides loading and clears the tag. Failure or exception
 * shows a toast and posts message 5, which MyCollectionHandler sends to its default branch, so no
 * views change. Success removes the record from VodCollectionCache and posts message 4, which
 * reloads the collection.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.utils.VodCollectionCache;
import com.ralvavio.view.ToastUtils;

class MyCollectionDeleteListener implements CallBackListener {
    final MyCollectionActivity activity;
    private final String recordId;


    MyCollectionDeleteListener(MyCollectionActivity myCollectionActivity, String id) {
        super();
        activity = myCollectionActivity;
        recordId = id;
    }

    public void onPrepare(String requestTag) {
        if (activity.tempString == null) {
            activity.tempString = requestTag;
        } else {
            SystemApiImpl.getInstance(activity.context).cancelRequest(activity.tempString);
            activity.tempString = requestTag;
        }

        activity.showLoading();
    }

    public void onFail(int code) {
        ToastUtils.showToast(activity.context, "删除收藏记录失败");
        // Only code -2 also triggers LoginManager.autoLogin.
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.hideLoading();
        activity.tempString = null;
        activity.handler.sendEmptyMessage(5);
    }

    public void onExection(Exception e) {
        ToastUtils.showToast(activity.context, "删除收藏记录失败");
        activity.hideLoading();
        activity.tempString = null;
        activity.handler.sendEmptyMessage(5);
    }

    public void onSuccess() {
        activity.hideLoading();
        activity.tempString = null;
        VodCollectionCache.getInstance(activity.context).removeVod(recordId);
        activity.handler.sendEmptyMessage(4);
    }
}
