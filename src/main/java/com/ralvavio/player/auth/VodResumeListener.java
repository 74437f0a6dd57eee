/*
 * Tracks one upload of a video-on-demand playback breakpoint and saves the VOD to the local play
 * record only on success. onPrepare uses the shared EpgDateManager.dataLoader to cancel any
 * request whose link is still in host.mProgramId, then stores the new link. Each finishing
 * callback clears the field, keeping one pending upload per host.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.utils.LocalDbManager;

class VodResumeListener implements CallBackListener {
    private final VOD vod;

    final EpgDateManager host;

    VodResumeListener(EpgDateManager epgDateManager, VOD vod2) {
        super();
        host = epgDateManager;
        vod = vod2;
    }

    @Override
    public void onSuccess() {
        host.mProgramId = null;
        Log.i("TGH", "上传点播的断点成功");
        LocalDbManager.getInstance(host.context).savePlayrecordVod(vod);
    }

    @Override
    public void onFail(int errorCode) {
        host.mProgramId = null;
        Log.i("TGH", "上传点播的断点失败   ：" + errorCode);
    }

    @Override
    public void onExection(Exception e) {
        host.mProgramId = null;
        Log.i("TGH", "上传点播的断点异常   ：" + e);
    }

    @Override
    public void onPrepare(String link) {
        if (host.mProgramId != null) {
            EpgDateManager.dataLoader.cancelRequest(host.mProgramId);
        }
        host.mProgramId = link;
    }
}
