/*
 * Handles the answer to an EPG-plus authorization for one event. onPrepare stores the request id
 * in player.rootCategory, and each outcome callback clears it. A success with a play link is
 * routed by link type: an m3u8 link goes to downloadPlayLink with type 2, and any other link
 * clears the bitrate list and goes straight to TextNotifier with type 2. Failures are reported
 * through handleLiveError or a toast, and code -2 also starts an auto login.
 */
package com.ralvavio.player.auth;

import android.text.TextUtils;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.view.ToastUtils;

class EpgPlusAuthListener implements GetEpgPlusListener {

    final PlaybackAuthorizer player;
    private final boolean autoPlay;

    EpgPlusAuthListener(PlaybackAuthorizer player, boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepare(String eventId) {
        // rootCategory marks the request in flight. A previous id goes to cancelRequest before
        // being replaced.
        if (player.rootCategory != null)
            SystemApiImpl.getInstance(player.context).cancelRequest(player.rootCategory);
        player.rootCategory = eventId;
    }

    @Override
    public void onFail(int code) {
        player.rootCategory = null;

        // Code -6 gets a toast and no handleLiveError. Code -2 is reported first, then an auto login
        // starts.
        if (code == -6)
            ToastUtils.showToast(player.context, "该频道暂不能回看");
        else
            player.handleLiveError(code);
        if (code == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }
    }

    @Override
    public void onExection(Exception e) {
        player.rootCategory = null;
        player.handleLiveError(-100);
    }

    /**
     * 开始播放
     */
    @Override
    public void onSuccess(Epg tv) {
        // The marker is cleared before the null check, so an empty result still ends the in-flight
        // request. A null result or link then does nothing more.
        player.rootCategory = null;

        if (tv == null || tv.getPlayLink() == null)
            return;

        // A non-empty event name is sent through ErrorNotifier with code 0 before playback is
        // started.
        if (!TextUtils.isEmpty(tv.getEventName()))
            ErrorNotifier.getInstance().notifyError(0, tv.getEventName());

        if (player.isM3u8Url(tv.getPlayLink())) {
            player.downloadPlayLink(tv.getPlayLink(), 2, 1, autoPlay);
        } else {
            player.clearBitrateList();
            TextNotifier.getInstance().notifyText(autoPlay, 2, tv.getPlayLink());
        }
    }

    @Override
    @Deprecated
    public void onToPay(String productids) {
        player.rootCategory = null;
    }

    @Override
    public void onSuccessPreview(int code, Epg tv) {
        player.rootCategory = null;
        player.handleLiveError(code);
    }
}
