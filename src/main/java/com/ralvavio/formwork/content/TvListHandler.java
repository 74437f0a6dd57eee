/*
 * Turns message 1 into a TvListManager.doLoad call on the handler's thread, passing arg1 as the
 * type and arg2 as the look-back flag; other codes are only logged.
 */
package com.ralvavio.formwork.content;

import android.os.Handler;
import android.os.Message;

import com.zero.tools.debug.Logs;

class TvListHandler extends Handler {

    final TvListManager tvListLoader;

    TvListHandler(TvListManager tvListLoader) {
        this.tvListLoader = tvListLoader;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1：加载直播节目列表的消息
        if (msg.what == 1) {
            int type = msg.arg1;
            int lookBackFlag = msg.arg2;
            tvListLoader.doLoad(type, lookBackFlag);
        } else {
            Logs.e("un deal what");
        }
    }
}
