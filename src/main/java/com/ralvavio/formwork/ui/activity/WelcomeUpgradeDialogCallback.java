/*
 * Button callback for the upgrade dialog on the welcome screen. onSecond starts the upgrade: an
 * APK that is already downloaded is handed to the package installer, otherwise UpgradeActivity is
 * opened with the software. onFirst acts on the action label the dialog was built with.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.update.logic.StorageUtils;
import com.ralvavio.utils.ActivityCollector;

import java.io.File;

class WelcomeUpgradeDialogCallback implements PairActionListener {
    private final String action;
    private final SoftWare software;
    final WelcomePageActivity activity;

    WelcomeUpgradeDialogCallback(WelcomePageActivity activity,SoftWare software,String action)
    {
        this.activity=activity;
        this.software=software;
        this.action=action;
    }

    @Override
    public void onSecond() {
        // isDownLoaded takes an AppUpDateInfo, so the SoftWare fields are copied into one first.
        AppUpDateInfo appUpDateInfo = new AppUpDateInfo();
        appUpDateInfo.setAppVersion(software.getVersionCode());
        appUpDateInfo.setPackageName(software.getPackageName());
        appUpDateInfo.setAppVersionName(software.getVersionName());
        appUpDateInfo.setDownloadAddr(software.getDownloadLink());
        appUpDateInfo.setForceUpdateFlag(software.getForceUpgradeVersion());
        if (activity.downloadManager.isDownLoaded(appUpDateInfo)) {
            String path = StorageUtils.getCacheDirectory(activity.context).getAbsolutePath();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The installer is pointed at the cache directory's file named after the package plus
            // ".apk". The downloaded file must be stored under that exact name to be found.
            File apkFile = new File(path, appUpDateInfo.getPackageName() + ".apk");
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } else {
            Intent upgradeIntent = new Intent(activity, UpgradeActivity.class);
            upgradeIntent.putExtra("software", software);
            activity.startActivity(upgradeIntent);
        }
    }

    @Override
    public void onFirst() {
        // "退出" exits the app and "取消" schedules the jump home; with any other action the first
        // button does nothing here.
        if ("退出".equals(action))
            ActivityCollector.getInstance().exitApp((Context)activity.context);
        else if ("取消".equals(action))
        {
            activity.scheduleJumpToHome();
        }
    }
}
