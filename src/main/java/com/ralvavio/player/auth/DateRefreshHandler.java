/*
 * Handler that runs EpgDateManager's date work on its own looper thread. Message 1 comes from
 * MidnightTask at midnight and rebuilds both tab lists. loadDateTabs then sets the next midnight
 * timer and queues message 2, which sends a DataNotifier notification so the UI refreshes.
 */
package com.ralvavio.player.auth;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.player.control.DataNotifier;

class DateRefreshHandler extends Handler {
    final EpgDateManager owner;

    DateRefreshHandler(EpgDateManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 1: {            // 1.到达凌晨12点后，抓取数据所使用的Handler

                Log.i("4444", "24小时 时间差  已到开始更新数据");

                owner.loadDateTabs();

                owner.loadDateOnlyTabs();
                break;
            }

            case 2:                                 // 发送数据，为了UI刷新的通知
                DataNotifier.getInstance().notifyData(true, 8, null, null);
                break;
            default:
                break;
        }
    }
}
