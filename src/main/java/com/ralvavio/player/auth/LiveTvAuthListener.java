/*
 * Receives the live-channel authorization result for the Tv captured at construction, and tracks
 * the request in player.pendingLink. Exceptions, failures and previews clear pendingLink, report
 * through handleLiveError and fire notifyStart. They still call startLive with the captured Tv and
 * notify mode 5. A success with a play link copies that link into the captured Tv, then downloads
 * bitrates for an m3u8 link or starts live directly.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.service.callback.GetTvListener;
import com.zero.tools.debug.Logs;

/**
 * 单频道直播
 */
class LiveTvAuthListener implements GetTvListener {

    final PlaybackAuthorizer player;
    /**
     * The channel that was requested. Every startLive call uses this object, not the one the
     * server returns.
     */
    private final Tv tv;
    private final boolean autoPlay;

    LiveTvAuthListener(PlaybackAuthorizer player, Tv tv, boolean autoPlay) {
        this.player = player;
        this.tv = tv;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepare(String channelId) {
        // Before a new request replaces it, a still-pending id is passed to cancelRequest.
        if (player.pendingLink != null)
            SystemApiImpl.getInstance(player.context).cancelRequest(player.pendingLink);
        player.pendingLink = channelId;
    }

    @Override
    public void onExection(Exception e) {
        Logs.i("直播开始鉴权异常时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "鉴权直播 异常    ：" + e);

        player.handleLiveError(-100);
        player.pendingLink = null;
        PlayerEventNotifier.getInstance().notifyStart();

        player.startLive(tv, autoPlay);
        ModeNotifier.getInstance().notifyMode(5);
    }

    @Override
    public void onFail(int code) {
        Logs.i("直播开始鉴权失败时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "鉴权直播失败     ：" + code);
        player.handleLiveError(code);

        // Code -2 is reported through handleLiveError first and then starts an auto login, and
        // playback still goes ahead below.
        if (code == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }
        player.pendingLink = null;
        PlayerEventNotifier.getInstance().notifyStart();

        player.startLive(tv, autoPlay);
        ModeNotifier.getInstance().notifyMode(5);
    }

    @Override
    public void onSuccess(Tv tv) {
        Logs.i("直播开始鉴权成功时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "鉴权直播 成功    ：" + tv);
        player.pendingLink = null;

        // A null result or link continues playback with the requested channel and notifies mode 5.
        if (tv == null || tv.getPlayLink() == null) {
            PlayerEventNotifier.getInstance().notifyStart();
            player.startLive(this.tv, autoPlay);
            ModeNotifier.getInstance().notifyMode(5);
            return;
        }
        // The returned link is written into the captured Tv so that both the downloadBitrates path
        // and the startLive path see it. The returned object is not used further.
        this.tv.setPlayLink(tv.getPlayLink());
        if (player.isM3u8Url(tv.getPlayLink())) {
            // The Tv goes in the second slot and the Epg slot is null, the reverse of the lookback
            // listener.
            player.downloadBitrates(tv.getPlayLink(), this.tv, null, autoPlay, 1, 0);
        } else {
            player.startLive(this.tv, autoPlay);
        }
    }

    @Override
    public void onSuccessPreview(int code, Tv tv) {
        player.pendingLink = null;

        player.handleLiveError(code);
        PlayerEventNotifier.getInstance().notifyStart();

        player.startLive(this.tv, autoPlay);
        ModeNotifier.getInstance().notifyMode(5);
    }
}
