/*
 * Handles the two buttons of an update prompt on the settings screen. onFirst exits the app only
 * when the action label equals the exit text. onSecond copies the SoftWare fields into an
 * AppUpDateInfo. It then either opens an already downloaded package with the package-installer
 * intent or hands the info to the activity's downloadManager to fetch it.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.update.logic.StorageUtils;
import com.ralvavio.utils.ActivityCollector;
import com.zero.tools.debug.Logs;

import java.io.File;

class AppUpdateCallback implements com.ralvavio.formwork.listener.PairActionListener {

    final SettingWifiActivity activity;
    private final SoftWare software;
    private final boolean forceUpdate;
    private final String action;

    AppUpdateCallback(SettingWifiActivity activity, SoftWare software,
                      boolean forceUpdate, String action) {
        this.activity = activity;
        this.software = software;
        this.forceUpdate = forceUpdate;
        this.action = action;
    }

    @Override
    public void onFirst() {
        // The constant is on the left, so a null action simply does nothing.
        if ("退出".equals(action)) {
            ActivityCollector.getInstance().exitApp(activity.context);
        }
    }

    @Override
    public void onSecond() {
        if (software != null) {
            AppUpDateInfo params = new AppUpDateInfo();
            params.setAppVersion(software.getVersionCode());
            params.setPackageName(software.getPackageName());
            params.setAppVersionName(software.getVersionName());
            params.setDownloadAddr(software.getDownloadLink());
            params.setUpdateDesc(software.getUpdateInfo());
            // The force-update flag travels as the string "1" or "0".
            params.setForceUpdateFlag(forceUpdate ? "1" : "0");
            Logs.i(params.toString());

            boolean isDownLoaded = activity.downloadManager.isDownLoaded(params);
            // An already downloaded package is expected in the cache directory as
            // <packageName>.apk; for example, package x.y gives x.y.apk.
            if (isDownLoaded) {
                File externalCacheDir = StorageUtils.getCacheDirectory(activity.context);
                String path = externalCacheDir.getAbsolutePath();
                Intent intent = new Intent("android.intent.action.VIEW");
                String newFileName = new StringBuilder().append(params.getPackageName()).append(".apk").toString();
                intent.setDataAndType(Uri.fromFile(new File(path, newFileName)),
                        "application/vnd.android.package-archive");
                activity.startActivity(intent);
            } else {
                activity.downloadManager.execute(params);
            }
        } else {
            // With no SoftWare, nothing is started and only an error is logged.
            Logs.e("无升级信息");
        }
    }
}
