/*
 * Handles an episode VOD request and tracks it in player.amountText. A success clears the marker,
 * notifies the VOD name and plays its link through playVodLink. A preview answer goes to
 * authorizeVodPlay with the returned VOD. Exceptions and failures notify mode 5 and report through
 * handleVodError, and code -2 also starts an auto login. Neither of these starts playback.
 */
package com.ralvavio.player.auth;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;

/**
 * 点播剧集封装
 */

class VodPreviewAuthListener implements GetVodPlayListener {

    final PlaybackAuthorizer player;
    private final boolean autoPlay;

    VodPreviewAuthListener(PlaybackAuthorizer player, boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepare(String title) {
        // amountText marks the episode request in flight. A previous title goes to cancelRequest
        // before being replaced.
        if (player.amountText != null)
            SystemApiImpl.getInstance(player.context).cancelRequest(player.amountText);
        player.amountText = title;
    }

    @Override
    public void onExection(Exception exception) {
        player.amountText = null;

        ModeNotifier.getInstance().notifyMode(5);
        player.handleVodError(-100);
    }

    @Override
    public void onFail(int code) {
        player.amountText = null;
        ModeNotifier.getInstance().notifyMode(5);

        if (code == -2)
            LoginManager.getInstance(player.context).autoLogin();
        player.handleVodError(code);
    }

    @Override
    public void onSuccess(VOD vod) {
        player.amountText = null;
        player.notifyVodName(vod);
        player.playVodLink(vod, autoPlay);
    }

    @Override
    public void onSuccessOfPreview(VOD playLink, int definition) {
        player.amountText = null;
        // A preview answer is not played here. The returned VOD goes to authorizeVodPlay with the
        // same autoPlay flag.
        player.authorizeVodPlay(playLink, autoPlay);
    }
}
