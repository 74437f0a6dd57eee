/*
 * Handles the startup version check on the welcome screen. The pending request key is stored in
 * the activity's advertUrl field, so a new check cancels any request still recorded there through
 * systemApi. When an update is found and forceCheck is set, an upgrade dialog is shown, worded by
 * whether the upgrade is mandatory. When no update is found, or the check fails or throws, startup
 * moves on through scheduleJumpToHome.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.res.Resources;

import com.baidu.navisdk.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.utils.PrefsHelper;
import com.ralvavio.utils.SettingUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

class WelcomeUpgradeCheckListener implements UpGradeListener {
    /**
     * When false, a found update produces neither a dialog nor the scheduled jump home.
     */
    private final boolean forceCheck;
    final WelcomePageActivity activity;


    WelcomeUpgradeCheckListener(WelcomePageActivity activity,boolean forceCheckboolean)
    {
        this.activity=activity;
        this.forceCheck=forceCheckboolean;
    }

    @Override
    public void onPrepare(String s) {
        System.out.println("版本检测 onPrepare");
        if (activity.advertUrl != null) {
            activity.systemApi.cancelRequest(activity.advertUrl);
        }
        activity.advertUrl = s;
    }

    @Override
    public void onFail(int i) {
        System.out.println("版本检测 onFail");
        Logs.w("retCode" + i);
        activity.advertUrl = null;
        activity.scheduleJumpToHome();
    }

    @Override
    public void onExection(Exception e) {
        System.out.println("版本检测 onExection");
        Logs.e(e.getLocalizedMessage());
        activity.advertUrl = null;
        activity.scheduleJumpToHome();
    }

    @Override
    public void onSuccess(List<SoftWare> list) {
        System.out.println("版本检测 onSuccess");
        activity.advertUrl = null;
        SoftWare softWare = SettingUtils.findUpdateSoftWare(activity.context, list);

        System.out.println("页面跳转被执行了1");
        if (softWare != null) {
            System.out.println("页面跳转被执行了2");
            if (forceCheck) {
                String strTips1;
                String strTips2;
                String strText3;
                Resources res = activity.context.getResources();
                // The mandatory result is kept in adShown and saved as isForceUpdate, 1 for
                // mandatory and 0 for optional, before the dialog opens.
                activity.adShown = SettingUtils.isForceUpgrade(activity.context, softWare);

                if(activity.adShown)
                {
                    PrefsHelper.getInstance(activity).putInt("isForceUpdate", 1);

                    strTips1 = res.getString(R.string.nsdk_string_navi_calc_mod_format);
                    strTips2 = res.getString(R.string.nsdk_string_navi_calc_mod_detail_format);
                    strText3 = res.getString(R.string.nsdk_string_navi_calc_result_format);
                    activity.showUpgradeDialog(softWare, strTips1, strText3, strTips2, false);

                }
                else
                {
                    PrefsHelper.getInstance(activity).putInt("isForceUpdate", 0);
                    strTips1 = res.getString(R.string.nsdk_string_navi_calc_result_detail_format);
                    strTips2 = res.getString(R.string.nsdk_string_navi_route_node_bubble_format);
                    strText3 = res.getString(R.string.nsdk_string_navi_from_node_bubble_format);
                    // Only the optional dialog appends the software's version name to its first
                    // text. Both dialogs pass false as the last argument.
                    strTips1 = strTips1 + softWare.getVersionName();

                    activity.showUpgradeDialog(softWare, strTips1, strText3, strTips2, false);
                }
            }
        } else {
            activity.scheduleJumpToHome();
        }
    }
}
