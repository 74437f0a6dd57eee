/*
 * Switches between two tabs. Each click colors the tapped button with one color and the other
 * button with a second. Only when pageIndex changes (1 for bt_new_show, 2 for bt_new_rot) does it
 * store the new index, strip a trailing comma from selectedCategoryIds and reload through
 * loadPageForCategory. Tapping the current tab only recolors.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.obbetia.hightong.res.R;

class VodTabClickListener implements View.OnClickListener {

    final VodSecondPaperActivity activity;

    VodTabClickListener(VodSecondPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_new_show:
                activity.newShowButton.setTextColor(activity.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
                activity.newRotButton.setTextColor(activity.getResources().getColor(R.color.vod_details_black));
                // Unlike the message handler, the comma is removed only if present and the trimmed
                // value is written back; for example, "4,7," is stored as "4,7". Null or empty ids
                // reload with null.
                if (activity.pageIndex != 1) {
                    activity.pageIndex = 1;
                    if (activity.selectedCategoryIds != null && activity.selectedCategoryIds.length() > 0) {
                        if (activity.selectedCategoryIds.endsWith(",")) {
                            activity.selectedCategoryIds = activity.selectedCategoryIds.substring(0, activity.selectedCategoryIds.length() - 1);
                        }
                        activity.loadPageForCategory(activity.selectedCategoryIds, activity.pageIndex);
                    } else {
                        activity.loadPageForCategory(null, activity.pageIndex);
                    }
                }
                break;

            // Mirror of the first tab with pageIndex 2 and the button colors swapped.
            case R.id.bt_new_rot:
                activity.newRotButton.setTextColor(activity.getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
                activity.newShowButton.setTextColor(activity.getResources().getColor(R.color.vod_details_black));
                if (activity.pageIndex != 2) {
                    activity.pageIndex = 2;
                    if (activity.selectedCategoryIds != null && activity.selectedCategoryIds.length() > 0) {
                        if (activity.selectedCategoryIds.endsWith(",")) {
                            activity.selectedCategoryIds = activity.selectedCategoryIds.substring(0, activity.selectedCategoryIds.length() - 1);
                        }
                        activity.loadPageForCategory(activity.selectedCategoryIds, activity.pageIndex);
                    } else {
                        activity.loadPageForCategory(null, activity.pageIndex);
                    }
                }
                break;

            default:
                break;
        }

    }

}
