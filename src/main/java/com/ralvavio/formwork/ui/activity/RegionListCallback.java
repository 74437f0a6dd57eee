/*
 * Receives the region-list request's result. On success, it builds a RegionTypeAdapter from the
 * regions and attaches a RegionItemClickListener over the same list, so row positions map to list
 * indices. The prepare, fail and exception callbacks are empty, so a failed request leaves the
 * list view as it was.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Region;
import com.ralvavio.formwork.adapter.RegionTypeAdapter;
import com.ralvavio.service.callback.GetRegionListListener;

import java.util.List;

class RegionListCallback implements GetRegionListListener {

    final SelectRegionTypeActivity activity;

    RegionListCallback(SelectRegionTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String requestId) {
    }

    @Override
    public void onFail(int errCode) {
    }

    @Override
    public void onExection(Exception e) {
    }

    @Override
    public void onSuccess(List<Region> regions) {
        RegionTypeAdapter adapter = new RegionTypeAdapter(regions);
        activity.regionListView.setAdapter(adapter);
        activity.regionListView.setOnItemClickListener(new RegionItemClickListener(RegionListCallback.this, regions));
    }
}
