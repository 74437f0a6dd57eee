/*
 * Dialog callback whose second button opens the system location source settings screen; the first
 * button does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.provider.Settings;

import com.ralvavio.formwork.listener.PairActionListener;

class LocationSettingsCallback implements PairActionListener {

    final SelectRegionTypeActivity activity;

    LocationSettingsCallback(SelectRegionTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
        // This is the standard settings action, so only the platform settings screen is started
        // and the activity itself stays open.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
