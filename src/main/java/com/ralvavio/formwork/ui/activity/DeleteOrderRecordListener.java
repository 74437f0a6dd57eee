/*
 * Handles the result of deleting a reservation record for MyOrderActivity and keeps the local
 * ReserveManager in step with the server. The pending request tag is stored in the activity's
 * pendingName, is cancelled when a newer request starts, and is cleared on every outcome. Failures
 * show a toast, hide the loading view and send handler message 5. Success updates the local
 * reserves and sends message 4.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.view.ToastUtils;

class DeleteOrderRecordListener implements UserStateListener {
    /**
     * Id of the reservation being deleted; when it is null or empty, onSuccess clears all user
     * reserves instead of one.
     */
    private final String epgId;

    DeleteOrderRecordListener(MyOrderActivity caller, String id) {
        activity = caller;
        epgId = id;
    }

    @Override
    public void onPrepare(String tag) {

        // Only one delete is tracked at a time: an existing tag is cancelled through SystemApiImpl
        // before the new one replaces it, and the loading view is shown in both cases.
        if (activity.pendingName == null) {
            activity.pendingName = tag;
        } else {
            SystemApiImpl.getInstance(activity.context)
                    .cancelRequest(activity.pendingName);
            activity.pendingName = tag;
        }

        activity.showLoading();
    }

    @Override
    public void onFail(int code) {
        ToastUtils.showToast(activity.context, "删除预约记录失败");

        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

        activity.hideLoading();

        activity.pendingName = null;

        activity.handler
                .sendEmptyMessage(5);
    }

    @Override
    public void onExection(Exception e) {
        ToastUtils.showToast(activity.context, "删除预约记录失败");

        activity.hideLoading();

        activity.pendingName = null;

        activity.handler
                .sendEmptyMessage(5);
    }

    @Override
    public void onSuccess() {
        activity.pendingName = null;

        // With an id, a new Epg carrying only that id is passed to removeUserReserve; with "" or
        // null, every user reserve is cleared through clearUserReserves.
        if (epgId != null && !epgId.isEmpty()) {
            Epg epg = new Epg();
            epg.setId(epgId);
            ReserveManager.getInstance(activity.context).removeUserReserve(
                    epg);
        } else {
            ReserveManager.getInstance(activity.context).clearUserReserves();
        }

        activity.handler
                .sendEmptyMessage(4);
    }

    final MyOrderActivity activity;
}
