package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

/**
 * Handles one timeshift auth request. Every outcome sets owner.lastLink to null, so the next
 * onPrepare sees no outstanding request.
 */
class TimeshiftAuthCallback implements GetTvListener {
    final PlaybackAuthorizer owner;
    private final Tv tv;
    private final boolean autoPlay;
    private final int position;

    TimeshiftAuthCallback(PlaybackAuthorizer owner, Tv tv, boolean autoPlay, int position) {
        this.owner = owner;
        this.tv = tv;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    @Override
    public void onPrepare(String requestId) {
        // The id of an earlier request that has not finished yet is passed to cancelRequest before
        // this request's id replaces it.
        if (owner.lastLink != null) {
            SystemApiImpl.getInstance(owner.context).cancelRequest(owner.lastLink);
        }
        owner.lastLink = requestId;
    }

    @Override
    public void onFail(int status) {
        Log.i("0000", "时移鉴权失败   ：" + status);
        Logs.i("时移鉴权失败时间：" + TimeUtils.getElapsedSinceSync());
        owner.lastLink = null;

        // Status -7 only shows the no-timeshift toast. Any other status goes to handleLiveError,
        // and -2 also calls autoLogin. Playback is started whatever the status.
        if (status == -7) {
            ToastUtils.showToast(owner.context, "该频道不提供时移");
        } else {
            owner.handleLiveError(status);
        }

        if (status == -2) {
            LoginManager.getInstance(owner.context).autoLogin();
        }

        owner.startTimeshift(tv, autoPlay, position);
        ModeNotifier.getInstance().notifyMode(5);
    }

    @Override
    public void onExection(Exception e) {

        Logs.i("时移鉴权异常时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "时移鉴权异常   ：" + e);
        owner.lastLink = null;

        owner.startTimeshift(tv, autoPlay, position);
        ModeNotifier.getInstance().notifyMode(5);
        // Exceptions are reported with status -100, after playback has been started.
        owner.handleLiveError(-100);
    }

    @Override
    public void onSuccess(Tv result) {
        Logs.i("时移鉴权成功时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", "时移鉴权成功   ：" + result);
        owner.lastLink = null;

        // A null result or null link returns without starting playback, unlike the failure and
        // exception paths.
        if (result == null || result.getPlayLink() == null) {
            return;
        }

        // 复制「播放链接」
        String link = result.getPlayLink();
        tv.setPlayLink(link);

        // isM3u8Url links go through downloadBitrates with mode 3. Other links start timeshift
        // directly with the link just copied into tv.
        if (owner.isM3u8Url(link)) {
            owner.downloadBitrates(result.getPlayLink(), tv, null,
                    autoPlay, 3, position);
        } else {
            owner.startTimeshift(tv, autoPlay, position);
        }
    }

    @Override
    public void onSuccessPreview(int player, Tv result) {
        owner.lastLink = null;

        owner.handleLiveError(player);
        // The preview case plays the returned Tv, not the one given to the constructor.
        owner.startTimeshift(result, autoPlay, position);
        ModeNotifier.getInstance().notifyMode(5);
    }
}
