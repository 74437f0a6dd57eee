/*
 * Click listener that finishes the region-selection activity, whichever view was clicked.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

    final SelectRegionTypeActivity activity;

    FinishOnClickListener(SelectRegionTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
