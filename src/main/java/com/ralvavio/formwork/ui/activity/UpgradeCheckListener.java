/*
 * Handles a version check for the settings screen. onPrepare cancels the previous check whose id
 * is in pendingVersion and records the new id; every completion clears it. showProgress separates
 * a user-started check, which gets toasts and an upgrade dialog, from a quiet one, which only
 * updates the label through setUpdateText. On success, SettingUtils.findUpdateSoftWare picks the
 * entry to offer; null means no update.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.res.Resources;

import com.baidu.navisdk.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.utils.SettingUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

class UpgradeCheckListener implements UpGradeListener {

    final SettingWifiActivity activity;
    private final boolean showProgress;

    UpgradeCheckListener(SettingWifiActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }
    /**
     * Set in onPrepare when showProgress is true and overwritten in onFail, the only place that
     * reads it.
     */
    private String message;

    @Override
    public void onPrepare(String requestId) {
        if (showProgress) {
            message = "检测更新中，请稍候…";
        }
        if (activity.pendingVersion != null) {
            activity.systemApi.cancelRequest(activity.pendingVersion);
        }
        activity.pendingVersion = requestId;
    }

    @Override
    public void onFail(int errCode) {
        Logs.w("retCode" + errCode);
        message = activity.latestAlreadyText;
        if (showProgress) {
            activity.showToast(message);
        }
        activity.setUpdateText(false, activity.latestVersionText);
        activity.pendingVersion = null;
    }

    @Override
    public void onExection(Exception e) {
        if (showProgress) {
            activity.showToast(activity.latestAlreadyText);
        }
        Logs.e(e.getLocalizedMessage());
        activity.setUpdateText(false, activity.latestVersionText);
        activity.pendingVersion = null;
    }

    @Override
    public void onSuccess(List<SoftWare> softWareList) {
        activity.pendingVersion = null;
        // pendingVersion is cleared first, so a new check can start even while the dialog is
        // shown.
        SoftWare update = SettingUtils.findUpdateSoftWare(activity.context, softWareList);
        if (update != null) {
            if (showProgress) {
                Resources res = activity.context.getResources();
                String detailFormat = res.getString(R.string.nsdk_string_navi_calc_result_detail_format);
                String clearText = res.getString(R.string.nsdk_string_navi_route_node_bubble_format);
                String cancelText = res.getString(R.string.nsdk_string_navi_from_node_bubble_format);
                // The title is the format string followed by the version name; for example, prefix
                // "V" and version "2.1" give "V2.1", and a null prefix becomes "null".
                String title = new StringBuilder(String.valueOf(detailFormat)).append(update.getVersionName())
                        .toString();
                activity.showUpgradeDialog(update, title, cancelText, clearText, false);
            } else {
                // In quiet mode the label is set with the true flag and reads the new-version text
                // followed by the version name.
                activity.setUpdateText(true, new StringBuilder(String.valueOf(activity.newVersionAvailableText))
                        .append(update.getVersionName())
                        .toString());
            }
        } else {
            // No update found: the label falls back to the latest-version text, and only a
            // user-started check also gets a toast.
            activity.setUpdateText(false, activity.latestVersionText);
            if (showProgress) {
                activity.showToast(activity.latestAlreadyText);
            }
        }
    }
}
