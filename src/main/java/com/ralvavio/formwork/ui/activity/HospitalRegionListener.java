package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.callback.GetRegionInfoListener;

/**
 * Callback to load video information
 */
class HospitalRegionListener implements GetRegionInfoListener
{
    final HospitalVideoActivity activity;

    /**
     * Create a new listener
     * 
     * @param activity
     */
    HospitalRegionListener(HospitalVideoActivity activity)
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
    public void onSuccess(Region region, RegionVideo regionVideo)
    {
        // Stored before loadPrograms is called. regionVideo must be non-null, since
        // toString is called on it below.
        activity.regionVideo = regionVideo;
        activity.loadPrograms(activity.regionVideo);
        Log.i("CGZ", activity.regionVideo.toString() + "             ##########");
    }
}
