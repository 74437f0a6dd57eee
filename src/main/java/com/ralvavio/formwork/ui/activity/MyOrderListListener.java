/*
 * Handles the request that loads the user's programme reservations for MyOrderActivity, keeping
 * its pending tag in pendingId. onPrepare cancels any earlier tag and shows loading; each outcome
 * hides loading and clears the tag. Success stores epgList in orderItems and posts message 2 to
 * draw the list. Failure or exception posts 3 for the empty view, and code -2 also starts
 * LoginManager.autoLogin.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetEventReserveListListener;

import java.util.List;

class MyOrderListListener implements GetEventReserveListListener {
    final MyOrderActivity activity;

    MyOrderListListener(MyOrderActivity myOrderActivity) {
        super();
        this.activity = myOrderActivity;
    }

    public void onPrepare(String requestTag) {
        if (activity.pendingId == null) {
            activity.pendingId = requestTag;
        } else {
            SystemApiImpl.getInstance(activity.context).cancelRequest(activity.pendingId);
            activity.pendingId = requestTag;
        }

        activity.showLoading();
    }

    public void onFail(int code) {
        activity.hideLoading();
        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.pendingId = null;
        activity.handler.sendEmptyMessage(3);
    }

    public void onExection(Exception e) {
        activity.hideLoading();
        activity.pendingId = null;
        activity.handler.sendEmptyMessage(3);
    }

    public void onSuccess(List<Epg> epgList) {
        activity.hideLoading();
        activity.pendingId = null;
        activity.orderItems = epgList;
        activity.handler.sendEmptyMessage(2);
    }
}
