/*
 * Static helpers that read this app's version from the package manager, fetch a localized
 * no-network message, show a single yes/no confirmation dialog, and look for an installed app by
 * its visible label. The dialog helper keeps its last dialog in a shared static field, so each new
 * call dismisses the previous one first.
 */
package com.ralvavio.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;

import com.baidu.navisdk.R;

import java.util.ArrayList;
import java.util.List;

public class AppUtils
{
    /**
     * Holds the most recently shown confirmation dialog and is replaced on every showConfirmDialog
     * call.
     */
    public static AlertDialog dialog;

    public static String getVersionName(Context context)
    {
        // Returned unchanged when the package lookup throws, so callers get an empty name rather
        // than an exception.
        String versionName = "";
        try
        {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode(Context context)
    {
        // The fallback of 100 is returned when the package lookup throws.
        int versionName = 100;
        try
        {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 当无网络时toast提示信息
     */
    public static String getNetworkUnconnectedToast(Context context)
    {
        return context.getResources().getText(R.string.nsdk_string_rp_toast_network_unconnected).toString();
    }

    public static void showConfirmDialog(Context context, String content, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener nokListener)
    {
        if (dialog != null)
        {
            // Dismissing first keeps at most one confirmation dialog from this helper on screen.
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(context).setMessage(content).setTitle("温馨提示").setPositiveButton("是", okListener).setNegativeButton("否", nokListener).create();
        dialog.show();
    }

    public static boolean isWeChatInstalled(Context context)
    {
        ArrayList<String> appName = getInstalledAppLabels(context);
        if (appName != null)
        {
            for (String name : appName)
            {
                // An exact, case-sensitive match against the trimmed labels collected by
                // getInstalledAppLabels.
                if ("微信".equals(name))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取设备上的所有安装了的应用名称
     */
    public static ArrayList<String> getInstalledAppLabels(Context ctx)
    {
        ArrayList<String> apps = new ArrayList<String>();
        List<PackageInfo> packages = ctx.getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packages.size(); i++)
        {
            PackageInfo packageInfo = packages.get(i);
            // Labels are trimmed so stray whitespace does not defeat the equality test in
            // isWeChatInstalled.
            String strName = packageInfo.applicationInfo.loadLabel(ctx.getPackageManager()).toString().trim();
            apps.add(strName);
        }
        return apps;
    }

}
