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
        activity.showToast("暂无专题节目");

    }

    @Override
    public void onFail(int errorCode)
    {
        activity.showToast("暂无专题节目");
    }

    @Override
    public void onPrepare(String request)
    {
    }

    @Override
    public void onSuccess(List<VOD> vodList, int totalPages)
    {
        // The new list is shown before it replaces vodList. totalPages is not
        // used.
        activity.showVodList(vodList);
        activity.vodList = vodList;
    }
}
