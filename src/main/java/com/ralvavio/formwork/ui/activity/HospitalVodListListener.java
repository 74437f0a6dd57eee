package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

/**
 * Callback to load a list of videos
 */
class HospitalVodListListener implements GetVodListCommonListener
{
    final HospitalVideoActivity activity;

    /**
     * Create a new listener
     * 
     * @param activity
     */
    HospitalVodListListener(HospitalVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onExection(Exception e)
    {
        // Exceptions and failures show the same toast.
        activity.refreshLayout.finishLoading(1);
        activity.showToast("暂无专题节目");

    }

    @Override
    public void onFail(int errorCode)
    {
        activity.refreshLayout.finishLoading(1);
        activity.showToast("暂无专题节目");
    }

    @Override
    public void onPrepare(String request)
    {
    }

    @Override
    public void onSuccess(List<VOD> vodList, int totalPages)
    {
        // totalPages is the total count, which ends loading more once pageNo passes it. A later page
        // is shown after the pages before it, then replaces vodList.
        activity.mode = totalPages;
        activity.refreshLayout.finishLoading(0);
        if (activity.pageNo > 1 && activity.vodList != null)
            vodList.addAll(0, activity.vodList);
        activity.showVodList(vodList);
        activity.vodList = vodList;
    }
}
