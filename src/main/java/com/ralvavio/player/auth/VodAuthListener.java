/*
 * Handles a VOD play authorization for the VOD and rate index captured at construction, with
 * player.seriesName marking the request in flight. On a success with a link, the link becomes the
 * captured VOD's play path, and then its bitrates are downloaded for an m3u8 link or startVod runs
 * directly. Exceptions and failures notify mode 5, report through handleVodError and fire
 * notifyStart. They still call startVod after setting an empty play path. When a context exists, a
 * preview answer shows a toast to a logged-in user and otherwise locks the screen and notifies
 * mode 7.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

/**
 * 点播
 */

class VodAuthListener implements GetVodPlayListener {

    final PlaybackAuthorizer player;
    /**
     * The VOD to play. Server answers only supply its play link, and startVod and
     * downloadVodBitrates always receive this object.
     */
    private final VOD vod;
    private final int rateIndex;

    VodAuthListener(PlaybackAuthorizer player, VOD vod, int rateIndex) {
        this.player = player;
        this.vod = vod;
        this.rateIndex = rateIndex;
    }

    @Override
    public void onPrepare(String title) {
        // seriesName marks the VOD request in flight. A previous title goes to cancelRequest
        // before being replaced.
        if (player.seriesName != null)
            SystemApiImpl.getInstance(player.context).cancelRequest(player.seriesName);
        player.seriesName = title;
    }

    @Override
    public void onExection(Exception exception) {
        Logs.i("点播鉴权异常时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "点播鉴权异常  ：" + exception);

        player.seriesName = null;

        ModeNotifier.getInstance().notifyMode(5);
        player.handleVodError(-100);
        PlayerEventNotifier.getInstance().notifyStart();

        ModeNotifier.getInstance().notifyMode(5);
        // On both error paths the play path is set to an empty string before startVod is called.
        vod.setPlayPath("");
        player.startVod(vod, rateIndex);
    }

    @Override
    public void onFail(int code) {
        Logs.i("点播鉴权失败时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "点播失败   ：" + code);
        player.seriesName = null;
        ModeNotifier.getInstance().notifyMode(5);

        if (code == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }
        player.handleVodError(code);
        PlayerEventNotifier.getInstance().notifyStart();

        vod.setPlayPath("");
        player.startVod(vod, rateIndex);

    }

    @Override
    public void onSuccess(VOD vod) {
        Logs.i("点播鉴权成功时间：" + TimeUtils.getElapsedSinceSync());
        player.seriesName = null;

        Log.i("0000", "点播鉴权成功  ：" + vod.getPlayLink() + "      " + PlayerState.getVodPosition());
        // A null link ends here with no playback and no notification.
        if (vod.getPlayLink() != null) {
            this.vod.setPlayPath(vod.getPlayLink());
            if (player.isM3u8Url(vod.getPlayLink())) {
                player.downloadVodBitrates(vod.getPlayLink(), this.vod, rateIndex);
            } else {
                player.startVod(this.vod, rateIndex);
            }
        }
    }

    @Override
    public void onSuccessOfPreview(VOD playLink, int definition) {
        Logs.i("点播鉴权预览成功时间：" + TimeUtils.getElapsedSinceSync());
        if (player.context != null) {
            if (player.isLoggedIn()) {
                if (player.context != null)
                    ToastUtils.showToast(player.context, "该视频暂不能播放");
            } else {
                PlayerState.setScreenLocked(true);
                ModeNotifier.getInstance().notifyMode(7);
            }
        }
    }
}
