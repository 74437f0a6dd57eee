/*
 * Handles connectivity-change broadcasts: when the active network exists and is available, it
 * starts NetChangeService, and otherwise it only logs. Any other action is ignored.
 */
package com.obbetia.hightong.cq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * 
 * 此类用来监听网络状态有没有变化
 * 
 */
public class NetChangeReceiver extends BroadcastReceiver {

    public void onReceive(Context context, Intent intent) {

        // 当前网络发生变化 则在此接收广播
        Log.i("test", "网络变化 收到广播");

        // 如果相等的话就说明网络状态发生了变化
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 网络状态信息类
            NetworkInfo networkInfo = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when there is no active network, so null is
            // checked before isAvailable.
            if (networkInfo != null && networkInfo.isAvailable()) {

                Log.d("test", "有网络");

                // 启动网络变化的服务
                Intent intent2 = new Intent(context, NetChangeService.class);
                // The service is started on every broadcast that reports a usable network, so it
                // may be started many times.
                context.startService(intent2);

            } else {
                Log.d("test", "没有可用网络");
            }
        }
    }

}
