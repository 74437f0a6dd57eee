/*
 * Mirrors an app download's lifecycle on the settings screen. onStart shows updateLayout and
 * onProgressChange moves updateSeekBar. onSuccess hides the layout and launches the installer for
 * the downloaded file. onFail hides the layout, stops the downloadManager and shows a failure
 * toast.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvavio.update.server.DownLoadInterface;
import com.zero.tools.debug.Logs;

import java.io.File;

class AppUpgradeDownloadListener implements DownLoadInterface {

    final SettingWifiActivity activity;

    AppUpgradeDownloadListener(SettingWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File appFile) {
        activity.updateLayout.setVisibility(View.INVISIBLE);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(appFile),
                "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    @Override
    public void onStart() {
        activity.updateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChange(int progress) {
        Logs.i("progress = " + progress);
        // The reported progress goes straight to the seek bar with no scaling.
        activity.updateSeekBar.setProgress(progress);
    }

    @Override
    public void onFail() {
        activity.updateLayout.setVisibility(View.INVISIBLE);
        activity.downloadManager.stopLoading();
        activity.showToast("升级失败");
    }
}
