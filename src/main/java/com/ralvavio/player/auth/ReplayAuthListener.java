/*
 * Handles the lookback authorization result. player.contentId marks the request in flight and is
 * cleared on every outcome. The program to replay is always player.breakpointEpg, not the epg the
 * server returns. Exceptions, failures and previews report an error, call startLookback with
 * breakpointEpg and notify mode 5. A success with a play link copies the link into breakpointEpg,
 * then downloads bitrates for an m3u8 link or starts lookback directly. A null result or link
 * stops without playing.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

/**
 * 回看
 */

class ReplayAuthListener implements GetEpgListener {

    final PlaybackAuthorizer player;
    private final boolean autoPlay;

    ReplayAuthListener(PlaybackAuthorizer player, boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    /**
     * contentId marks a lookback authorization in flight. A previous id is passed to cancelRequest
     * before it is replaced.
     */
    @Override
    public void onPrepare(String liveId) {
        if (player.contentId != null)
            SystemApiImpl.getInstance(player.context).cancelRequest(player.contentId);
        player.contentId = liveId;
    }

    @Override
    public void onExection(Exception e) {
        Logs.i("回看鉴权异常时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("DEV", "鉴权回看节目异常   ：" + e);

        player.contentId = null;

        player.handleLiveError(-100);
        // -100 is the code passed for an exception, as in the other listeners.
        player.startLookback(autoPlay, player.breakpointEpg);
        ModeNotifier.getInstance().notifyMode(5);
    }

    @Override
    public void onFail(int code) {
        Logs.i("回看鉴权失败时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("DEV", "鉴权回看节目失败   ：" + code);
        player.contentId = null;

        // Code -6 shows a toast instead of handleLiveError. Code -2 also starts an auto login.
        if (code == -6)
            ToastUtils.showToast(player.context, "该频道暂不能回看");
        else {
            // Here auto login starts before handleLiveError. Code -6 skips both steps, yet
            // lookback still starts below.
            if (code == -2) {
                LoginManager.getInstance(player.context).autoLogin();
            }
            player.handleLiveError(code);
        }

        player.startLookback(autoPlay, player.breakpointEpg);
        ModeNotifier.getInstance().notifyMode(5);
    }

    @Override
    public void onSuccess(Epg epg) {
        Logs.i("回看鉴权结束时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("DEV", "   鉴权后的epg      ：" + epg);
        player.contentId = null;

        if (epg == null || epg.getPlayLink() == null)
            return;
        player.breakpointEpg.setPlayLink(epg.getPlayLink());
        if (player.isM3u8Url(epg.getPlayLink())) {
            // The Epg goes in the third slot with a null Tv, the reverse of the live-channel
            // listener.
            player.downloadBitrates(epg.getPlayLink(), null, player.breakpointEpg, autoPlay, 2, 0);
        } else {
            player.startLookback(autoPlay, player.breakpointEpg);
        }
    }

    @Override
    public void onSuccessPreview(int code, Epg epg) {
        player.contentId = null;

        player.handleLiveError(code);

        player.startLookback(autoPlay, player.breakpointEpg);
        ModeNotifier.getInstance().notifyMode(5);
    }
}
