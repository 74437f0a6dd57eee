/*
 * Handles the lookup of the located region. onPrepare logs the current AppContext coordinates, and
 * the fail and exception paths only log. onSuccess reads three string resources, builds a content
 * line from a fixed prefix and the region's name, and opens the activity's region dialog with that
 * region.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Region;
import com.ralvavio.service.callback.GetRegionListener;
import com.zero.tools.debug.Logs;

class RegionLocateListener implements GetRegionListener {

    final SelectRegionTypeActivity activity;

    RegionLocateListener(SelectRegionTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String requestId) {
        Logs.i("经度:  " + AppContext.longitude + "维度 :   " + AppContext.latitude);
    }

    @Override
    public void onFail(int errCode) {
        Log.i("CGZ", "onFail              #######" + errCode);
    }

    @Override
    public void onExection(Exception e) {
        Log.i("CGZ", "onFail              #######" + e);
    }

    @Override
    public void onSuccess(Region region) {
        String regionTemplate = activity.context.getResources().getString(R.string.nsdk_string_navi_destination_desc_format);
        String content = "定位医院为 : " + region.getName();
        String title = activity.context.getResources().getString(R.string.nsdk_string_navi_destination_desc_format_night);
        String cancelLabel = activity.context.getResources().getString(R.string.nsdk_string_navi_no_name_road);

        // stopLocation on the AppContext application runs only here, so a failed or thrown lookup
        // leaves location running.
        activity.showRegionDialog(regionTemplate, content, cancelLabel, title, false, region);
        ((AppContext) activity.getApplication()).stopLocation();
    }
}
