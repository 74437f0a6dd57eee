/*
 * Runs a debounced EPG list load once its delayed message arrives. Message what 1 carries the
 * channel id in arg1 and the date in obj, and the manager receives a Tv holding only that id.
 */
package com.ralvavio.formwork.content;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Tv;
import com.zero.tools.debug.Logs;

class EpgListHandler extends Handler{
    final EpgListManager manager;

    EpgListHandler(EpgListManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
            if(msg.what == 1){
                int tvId = msg.arg1;
                String date = (String) msg.obj;
                Tv tv = new Tv();
                tv.setId(tvId);
                manager.loadEpg(tv, date);
            } else {
                Logs.e("un deal what");
            }
        }
}
