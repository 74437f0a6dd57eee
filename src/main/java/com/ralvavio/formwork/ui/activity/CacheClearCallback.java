/*
 * Confirm-dialog callback: the second button clears the download manager's cache and ImageLoader's
 * disk cache, then shows a toast built from a string resource; the first button does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.res.Resources;

import com.baidu.navisdk.R;
import com.nostra13.universalimageloader.core.ImageLoader;

class CacheClearCallback implements com.ralvavio.formwork.listener.PairActionListener {

    final SettingWifiActivity activity;
    private final Resources resources;

    CacheClearCallback(SettingWifiActivity activity, Resources resources) {
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
        // Both caches are cleared before the toast, so the message follows the clear calls.
        activity.downloadManager.clearCache();
        ImageLoader.getInstance().clearDiskCache();
        String message = resources.getString(R.string.nsdk_string_navi_time_const);
        activity.showToast(message);
    }
}
