/*
 * Handles the result of a TV-plus channel request, tracking it in player.eventName and clearing
 * that on every outcome. A success with a play link sends the channel name to ErrorNotifier with
 * code 0. It then either downloads the m3u8 playlist with type 1, or clears the bitrate list and
 * hands the link to TextNotifier with type 1. Failures, exceptions and previews report through
 * handleLiveError and fire notifyStart. onToPay only clears the marker.
 */
package com.ralvavio.player.auth;

import android.text.TextUtils;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.service.callback.GetTvPlusListener;

/**
 * 直播频道封装
 */

class TvPlusAuthListener implements GetTvPlusListener {

    final PlaybackAuthorizer player;
    private final boolean autoPlay;

    TvPlusAuthListener(PlaybackAuthorizer player, boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepare(String eventId) {
        // eventName marks the channel request in flight. A previous id goes to cancelRequest
        // before being replaced.
        if (player.eventName != null)
            SystemApiImpl.getInstance(player.context).cancelRequest(player.eventName);
        player.eventName = eventId;
    }

    @Override
    public void onFail(int code) {
        player.eventName = null;

        // Auto login for code -2 runs before the error is reported, the reverse of the EPG-plus
        // listener.
        if (code == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }
        player.handleLiveError(code);
        PlayerEventNotifier.getInstance().notifyStart();
    }

    @Override
    public void onExection(Exception e) {
        player.eventName = null;
        player.handleLiveError(-100);
        PlayerEventNotifier.getInstance().notifyStart();
    }

    /**
     * 开始播放
     */
    @Override
    public void onSuccess(Tv tv) {
        player.eventName = null;

        // A null channel or link stops here without notifyStart, unlike the failure paths.
        if (tv == null || tv.getPlayLink() == null)
            return;

        if (!TextUtils.isEmpty(tv.getName()))
            ErrorNotifier.getInstance().notifyError(0, tv.getName());

        String url = tv.getPlayLink();
        if (player.isM3u8Url(url)) {
            player.downloadPlayLink(tv.getPlayLink(), 1, 1, autoPlay);
        } else {
            player.clearBitrateList();
            TextNotifier.getInstance().notifyText(autoPlay, 1, tv.getPlayLink());
        }
    }

    @Override
    public void onToPay(String productids) {
        player.eventName = null;
    }

    @Override
    public void onSuccessPreview(int code, Tv tv) {
        player.eventName = null;
        player.handleLiveError(code);
        PlayerEventNotifier.getInstance().notifyStart();
    }
}
