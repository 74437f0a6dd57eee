/*
 * Handles the reply to a timeshift authorization request for one channel, keeping the tv, autoPlay
 * flag and position the request was made with. Every reply clears owner.lastContentId, which
 * onPrepare sets after cancelling the previous pending request. Failures other than -7 are
 * reported through handleLiveError, and timeshift is then started with the stored tv. A successful
 * M3U8 link goes to downloadPlayLink; any other link goes to TextNotifier.
 */
package com.ralvavio.player.auth;

import android.text.TextUtils;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.ralvavio.view.ToastUtils;

class TimeshiftAuthPlusCallback implements GetTvPlusListener {
    final PlaybackAuthorizer owner;
    private final Tv tv;
    private final boolean autoPlay;
    private final int position;

    TimeshiftAuthPlusCallback(PlaybackAuthorizer owner, Tv tv, boolean autoPlay, int position) {
        this.owner = owner;
        this.tv = tv;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    @Override
    public void onPrepare(String authId) {
        // A still-pending earlier request is cancelled first, so only the latest id is tracked.
        if (owner.lastContentId != null) {
            SystemApiImpl.getInstance(owner.context).cancelRequest(owner.lastContentId);
        }
        owner.lastContentId = authId;
    }

    @Override
    public void onFail(int status) {
        owner.lastContentId = null;

        // Status -7 only shows the no-timeshift toast and starts nothing. Any other status is
        // reported, and playback still starts with the stored tv.
        if (status == -7) {
            ToastUtils.showToast(owner.context, "该频道不提供时移");
        } else {
            owner.handleLiveError(status);
            owner.notifyTimeshiftStarted(tv, autoPlay, position);
        }
    }

    @Override
    public void onExection(Exception e) {
        owner.lastContentId = null;
        // An exception is reported as status -100 before playback starts.
        owner.handleLiveError(-100);
        owner.notifyTimeshiftStarted(tv, autoPlay, position);
    }

    @Override
    public void onSuccess(Tv result) {
        owner.lastContentId = null;

        // A missing result or link ends here, with no playback and no error report.
        if (result == null || result.getPlayLink() == null) {
            return;
        }

        if (!TextUtils.isEmpty(tv.getName())) {
            ErrorNotifier.getInstance().notifyError(0, tv.getName());
        }

        String link = result.getPlayLink();
        // Mode 3 is passed in both branches. Non-M3U8 links clear the bitrate list before the link
        // is sent.
        if (owner.isM3u8Url(link)) {
            owner.downloadPlayLink(result.getPlayLink(), 3,
                    1, autoPlay);
        } else {
            owner.clearBitrateList();
            TextNotifier.getInstance().notifyText(autoPlay,
                    3, result.getPlayLink());
        }
    }

    @Override
    public void onToPay(String contentId) {
        // A payment reply only clears the pending id. Nothing is played.
        owner.lastContentId = null;
    }

    @Override
    public void onSuccessPreview(int player, Tv result) {
        owner.lastContentId = null;

        // The preview reply passes its player value to handleLiveError and starts timeshift with
        // the returned Tv rather than the stored one.
        owner.handleLiveError(player);
        owner.notifyTimeshiftStarted(result, autoPlay, position);
    }
}
