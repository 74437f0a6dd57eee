/*
 * Tracks the category-list request for VodSecondPaperActivity. onPrepare cancels any pending
 * request held in categoryRequestId through VodSessionManager and records the new id, and each
 * completion clears it. On success, the categories go to showCategories. Error code -2 triggers
 * LoginManager.autoLogin, and other failures are dropped.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;

import java.util.List;

class VodCategoryListener implements GetVodCategoryListListener {

    final VodSecondPaperActivity activity;

    VodCategoryListener(VodSecondPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String requestId) {
        // Both branches store the new id; the else branch only cancels the old one first.
        if (activity.categoryRequestId == null) {
            activity.categoryRequestId = requestId;
        } else {
            VodSessionManager.getInstance(activity).cancelRequest(activity.categoryRequestId);
            activity.categoryRequestId = requestId;
        }
    }

    @Override
    public void onFail(int errCode) {
        activity.categoryRequestId = null;
        if (errCode == -2) {
            LoginManager.getInstance(activity).autoLogin();
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.categoryRequestId = null;
    }

    @Override
    public void onSuccess(List<VodCategory> categoryList, int count) {
        activity.categoryRequestId = null;
        activity.showCategories(categoryList);
    }
}
