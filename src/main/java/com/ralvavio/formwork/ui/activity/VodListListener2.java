/*
 * Handles VOD list requests for paged loading. currentPage == 1 marks a first load: onPrepare sets
 * loading state 1, and success sets state 3 and clears vodList before appending, so later pages
 * accumulate. Each completion clears vodListRequestId and ends the refresh layout's loading, with
 * 0 on success and 1 on failure. The count goes into categoryIndex, which VodRefreshListener
 * checks.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodListListener2 implements GetVodListCommonListener {

    final VodSecondPaperActivity activity;

    VodListListener2(VodSecondPaperActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPrepare(String requestId) {
        if (activity.currentPage == 1) {
            activity.loadingView.setState(1);
        }
        if (activity.vodListRequestId == null) {
            activity.vodListRequestId = requestId;
        } else {
            VodSessionManager.getInstance(activity).cancelRequest(activity.vodListRequestId);
            activity.vodListRequestId = requestId;
        }
    }

    @Override
    public void onFail(int errCode) {
        activity.loadingView.setState(2);
        activity.vodListRequestId = null;
        activity.refreshLayout.finishLoading(1);
        // Auto-login on error -2 happens only for the first page, not during load-more.
        if (activity.currentPage == 1 && errCode == -2) {
            LoginManager.getInstance(activity).autoLogin();
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.loadingView.setState(2);
        activity.vodListRequestId = null;
        activity.refreshLayout.finishLoading(1);
    }

    @Override
    public void onSuccess(List<VOD> vodList, int count) {
        if (activity.currentPage == 1) {
            activity.loadingView.setState(3);
            activity.vodList.clear();
        }
        // The reported total is saved so that load-more can stop once currentPage passes it.
        activity.categoryIndex = count;
        activity.vodListRequestId = null;
        activity.refreshLayout.finishLoading(0);
        activity.vodList.addAll(vodList);
        // The whole accumulated list is handed to the adapter each time, not just the new page.
        activity.vodAdapter.setVods(activity.vodList, true);
    }
}
