/*
 * Tracks one upload of a replay playback breakpoint for its host, and saves the replay to the
 * local play record only when the upload succeeds. onPrepare cancels any request still stored in
 * host.mBreakPoint before storing the new link, and every finishing callback clears that field.
 * This way the host holds at most one pending breakpoint upload at a time.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.LocalDbManager;

class EpgResumeListener implements UserStateListener {
    private final Epg epg;

    final EpgDateManager host;

    EpgResumeListener(EpgDateManager epgDateManager, Epg epg2) {
        super();
        host = epgDateManager;
        epg = epg2;
    }

    @Override
    public void onSuccess() {
        Log.i("TGH", "上传回看的断点成功");
        host.mBreakPoint = null;
        LocalDbManager.getInstance(host.context).savePlayrecordEpg(epg);
    }

    @Override
    public void onFail(int errorCode) {
        Log.i("TGH", "上传断点失败   :" + errorCode);
        host.mBreakPoint = null;
    }

    @Override
    public void onExection(Exception e) {
        Log.i("TGH", "上传断点异常  ：" + e);
        host.mBreakPoint = null;
    }

    @Override
    public void onPrepare(String link) {
        if (host.mBreakPoint != null) {
            SystemApiImpl.getInstance(host.context).cancelRequest(
                    host.mBreakPoint);
        }
        host.mBreakPoint = link;
    }
}
