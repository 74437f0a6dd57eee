/*
 * Result callback for a VOD list fetch that treats each non-empty response as a fresh list. Unlike
 * VodSecondPaperListListener, it ignores currentPage and does not touch the refresh layout. The
 * pending request key is kept in sortFieldThree, so a newer request cancels the older one through
 * VodSessionManager.
 */
package com.ralvavio.formwork.ui.activity;

import com.baidu.navisdk.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

/**
 * Callback for a VOD list fetch that replaces the whole list.
 */
class VodSecondPaperSimpleListListener implements GetVodListCommonListener {
    final VodSecondPaperActivity activity;

    VodSecondPaperSimpleListListener(VodSecondPaperActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String s) {
        if (activity.sortFieldThree == null) {
            activity.sortFieldThree = s;
        } else {
            VodSessionManager.getInstance(activity).cancelRequest(activity.sortFieldThree);
            activity.sortFieldThree = s;
        }
        // The loading state is set on every request, not only for the first page.
        activity.loadingView.setState(1);
    }

    @Override
    public void onFail(int i) {
        activity.sortFieldThree = null;
        activity.loadingView.showFailure(activity.getResources().getString(R.string.nsdk_string_cruise_mileage));
        switch (i) {
            case -2:
                LoginManager.getInstance(activity).autoLogin();
                break;
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.loadingView.showFailure(activity.getResources().getString(R.string.nsdk_string_cruise_mileage));
        activity.sortFieldThree = null;
    }

    @Override
    public void onSuccess(List<VOD> list, int i) {
        // The view is set to state 3 before the list is checked. A null or empty result therefore
        // leaves the previous vodList and adapter contents on screen.
        activity.loadingView.setState(3);
        activity.categoryIndex = i;
        activity.sortFieldThree = null;
        if(list!=null&&list.size()>0){
            activity.loadingView.setState(3);
            activity.vodList.clear();
            activity.vodList.addAll(list);
            activity.vodAdapter.setVods(activity.vodList, true);
        }
    }
}
