/*
 * Dialog callback for a located region. The first button does what a row tap does in
 * RegionItemClickListener: it opens the web view page for regionType "1" or the hospital video
 * page for "2" with the region's code. It then stores the code in AppContext.session and finishes.
 * The second button does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.bean.Region;
import com.ralvavio.formwork.listener.PairActionListener;

class RegionNavigateCallback implements PairActionListener {

    final SelectRegionTypeActivity activity;
    private final Region region;

    RegionNavigateCallback(SelectRegionTypeActivity activity, Region region) {
        this.activity = activity;
        this.region = region;
    }

    @Override
    public void onFirst() {
        // Other regionType values skip navigation but still set the session and finish.
        if (activity.regionType.equals("1")) {
            Intent intent = new Intent(activity, JumpToWebViewActivity.class);
            intent.putExtra("titleName", "微医院");
            intent.putExtra("hospitalCode", region.getCode());
            activity.startActivity(intent);
        } else if (activity.regionType.equals("2")) {
            Intent intent = new Intent(activity, HospitalVideoActivity.class);
            intent.putExtra("hospitalCode", region.getCode());
            activity.startActivity(intent);
        }
        AppContext.session = region.getCode();
        activity.finish();
    }

    @Override
    public void onSecond() {
    }
}
