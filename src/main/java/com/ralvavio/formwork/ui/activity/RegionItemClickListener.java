/*
 * Handles a tap on a region row. Depending on the activity's regionType, it opens the web view
 * page or the hospital video page with the tapped region's code. It then stores that code in
 * AppContext.session and finishes.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Region;

import java.util.List;

class RegionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * This is the same list given to the adapter, so position indexes it directly; elements are
     * cast to Region at each use.
     */
    private final List regions;
    final RegionListCallback owner;



    RegionItemClickListener(RegionListCallback owner, List regions) {
        this.owner = owner;
        this.regions = regions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A regionType other than "1" or "2" opens nothing but still records the session and
        // finishes; regionType must be non-null for equals.
        if (owner.activity.regionType.equals("1")) {
            Intent intent = new Intent(owner.activity, JumpToWebViewActivity.class);
            intent.putExtra("titleName", "微医院");
            intent.putExtra("hospitalCode", ((Region) regions.get(position)).getCode());
            owner.activity.startActivity(intent);
        } else if (owner.activity.regionType.equals("2")) {
            Intent intent = new Intent(owner.activity, HospitalVideoActivity.class);
            intent.putExtra("hospitalCode", ((Region) regions.get(position)).getCode());
            owner.activity.startActivity(intent);
        }
        AppContext.session = ((Region) regions.get(position)).getCode();
        owner.activity.finish();

    }


}
