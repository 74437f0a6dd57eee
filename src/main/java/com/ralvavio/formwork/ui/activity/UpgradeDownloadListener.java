/*
 * Drives UpgradeActivity's screen during a package download. onStart resets the bar, shows the
 * updating text and hides the failure layout. onProgressChange sets the bar and a percent label,
 * and shows the version name at 100. onSuccess launches the installer and finishes, and onFail
 * swaps the updating text for the failure layout. When the checked view is null, a step only logs.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvavio.bean.SoftWare;
import com.ralvavio.update.server.DownLoadInterface;
import com.zero.tools.debug.Logs;

import java.io.File;

class UpgradeDownloadListener implements DownLoadInterface {

    final UpgradeActivity activity;
    private final SoftWare software;

    UpgradeDownloadListener(UpgradeActivity activity, SoftWare software) {
        this.activity = activity;
        this.software = software;
    }

    @Override
    public void onSuccess(File appFile) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // finish follows startActivity, so the upgrade screen is closed behind the installer.
        activity.finish();
    }

    @Override
    public void onStart() {
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(0);
            activity.updatingText.setVisibility(View.VISIBLE);
            activity.upgradeFailedLayout.setVisibility(View.GONE);
        } else {
            Logs.e("onStart view null");
        }
    }

    @Override
    public void onProgressChange(int progress) {
        Logs.i("progress = " + progress);
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(progress);
            // The label is the number followed by "%"; for example, 42 shows "42%".
            activity.progressText.setText(new StringBuilder(String.valueOf(progress)).append("%")
                    .toString());
            // The version name is shown only when progress is exactly 100.
            if (progress == 100) {
                activity.versionView.setText(software.getVersionName());
            }
        } else {
            Logs.e("onProgressChange view null");
        }
    }

    @Override
    public void onFail() {
        if (activity.updatingText != null) {
            activity.updatingText.setVisibility(View.GONE);
            activity.upgradeFailedLayout.setVisibility(View.VISIBLE);
        } else {
            Logs.e("onFail view null");
        }
    }
}
