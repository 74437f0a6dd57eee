/*
 * Receives the result of a bitrate-playlist fetch started by PlaybackAuthorizer.downloadPlayLink
 * and reports one play URL through TextNotifier, on the owner's handler thread. On success the URL
 * is chosen from PlaylistParser.streams by the page index in PlayerState; if that index is past
 * the end, the first stream is used and the index is reset to that stream's id. On failure the
 * link the fetch started from is reported instead.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.d.PlaylistCallback;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.Menu2;

import java.util.List;

class BitrateSwitchCallback implements PlaylistCallback {
    final PlaybackAuthorizer owner;
    private final String fallbackLink;
    private final boolean autoPlay;
    /**
     * Passed through unchanged as the second argument of notifyText; downloadPlayLink fills it
     * from its pendingMode.
     */
    private final int bitrateIndex;

    BitrateSwitchCallback(PlaybackAuthorizer owner, boolean autoPlay, int bitrate, String link) {
        this.owner = owner;
        this.autoPlay = autoPlay;
        this.bitrateIndex = bitrate;
        this.fallbackLink = link;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        List<Menu2> menuList = PlaylistParser.streams;
        String playUrl = null;
        if (menuList != null && menuList.size() > 0) {
            int selectedIndex = PlayerState.getPageIndex();
            if (menuList.size() - 1 >= selectedIndex) {
                playUrl = PlaylistParser
                        .getUrlForDefinition(PlayerState.getPageIndex());
            } else {
                playUrl = PlaylistParser
                        .getUrlForDefinition(0);
                PlayerState.setPageIndex( menuList.get(0).getId());
            }
        } else {
            Log.i("0000", "   点播多码率的个数 为0");
        }

        // With an empty or missing stream list nothing is reported on success, whereas onFailure
        // always reports the fallback link.
        if (playUrl != null) {
            notifyOnMainThread(playUrl);
        }
    }

    @Override
    public void onFailure() {

        String link = fallbackLink;
        notifyOnMainThread(link);
    }

    /** 取码率的线程回调到这里，播放地址交回主线程再通知（播放器要在主线程里换视图） */
    private void notifyOnMainThread(final String url) {
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                TextNotifier.getInstance().notifyText(autoPlay, bitrateIndex, url);
            }
        });
    }

}
