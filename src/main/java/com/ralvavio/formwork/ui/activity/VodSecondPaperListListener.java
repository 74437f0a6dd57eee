/*
 * Result callback for one page of the paged VOD list on VodSecondPaperActivity. The activity's
 * currentPage decides whether a response replaces or extends vodList: page 1 drives the
 * full-screen loadingView and clears the list, while later pages only append. The pending request
 * key is held in sortFieldThree so a newer request can cancel the older one. Failure, exception
 * and success each clear that key and end the refresh layout's loading.
 */
package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

/**
 * Callback for fetching the paged VOD list.
 */
class VodSecondPaperListListener implements GetVodListCommonListener {
    final VodSecondPaperActivity activity;

    VodSecondPaperListListener(VodSecondPaperActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String s) {
        // A still-pending request is cancelled through VodSessionManager before its key is
        // replaced.
        if (activity.sortFieldThree == null) {
            activity.sortFieldThree = s;
        } else {
            VodSessionManager.getInstance(activity).cancelRequest(activity.sortFieldThree);
            activity.sortFieldThree = s;
        }
        if (activity.currentPage == 1)
            activity.loadingView.setState(1);
    }

    @Override
    public void onFail(int i) {
        activity.sortFieldThree = null;
        // Failure ends loading with code 1 and success with 0. Only the first page switches the
        // whole loading view to the failure text.
        activity.refreshLayout.finishLoading(1);
        if (activity.currentPage == 1)
            activity.loadingView.showFailure(activity.getResources().getString(R.string.nsdk_string_cruise_mileage));
        switch (i) {
            case -2:
                LoginManager.getInstance(activity).autoLogin();
                break;
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.refreshLayout.finishLoading(1);
        if (activity.currentPage == 1)
            activity.loadingView.showFailure(activity.getResources().getString(R.string.nsdk_string_cruise_mileage));
        activity.sortFieldThree = null;
    }

    @Override
    public void onSuccess(List<VOD> list, int i) {
        activity.refreshLayout.finishLoading(0);
        activity.categoryIndex = i;
        activity.sortFieldThree = null;
        // Example: page 1 returns 20 items, so vodList is cleared and then holds 20; page 2
        // returns 20 more and vodList grows to 40. A null or empty later page leaves both the list
        // and the loading view unchanged.
        if (list != null && list.size() > 0) {
            if (activity.currentPage == 1) {
                activity.loadingView.setState(3);
                activity.vodList.clear();
            }
            activity.vodList.addAll(list);
            activity.vodAdapter.setVods(activity.vodList, true);
        }
        else {
            if (activity.currentPage == 1)
                activity.loadingView.setState(2);
        }
    }
}
