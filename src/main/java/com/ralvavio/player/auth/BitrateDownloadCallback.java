/*
 * Completes a bitrate-playlist fetch started by PlaybackAuthorizer.downloadBitrates and passes the
 * item on to the owner's handler. On success it picks a URL from the shared PlaylistParser.streams
 * list, using the page index held in PlayerState, and writes it into the Tv or Epg. On failure it
 * forwards the item with its link unchanged. In both paths the mode chooses which pending fields
 * to fill and which message to post: mode 1 posts 2, mode 2 posts 1, mode 3 posts 3 and mode 6
 * posts 6, while any other mode posts nothing.
 */
package com.ralvavio.player.auth;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.d.PlaylistCallback;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.Menu2;
import com.zero.tools.debug.Logs;

import java.util.List;

class BitrateDownloadCallback implements PlaylistCallback {
    final PlaybackAuthorizer owner;
    private final Tv tv;
    private final boolean autoPlay;
    private final Epg epg;
    /**
     * mode is the type argument given to downloadBitrates. index is its episode argument, and only
     * the mode 3 branches read it, as the timeshift position.
     */
    private final int mode;
    private final int index;

    BitrateDownloadCallback(PlaybackAuthorizer owner, int mode, Tv tv, boolean autoPlay, Epg epg, int index) {
        this.owner = owner;
        this.mode = mode;
        this.tv = tv;
        this.autoPlay = autoPlay;
        this.epg = epg;
        this.index = index;
    }

    @Override
    public void onStart() {
        Logs.i("多码率开始下载时间：" + TimeUtils.getElapsedSinceSync());
    }

    @Override
    public void onSuccess() {

        Logs.i("多码率下载完成时间：" + TimeUtils.getElapsedSinceSync());
        int num = PlayerState.getPageIndex();
        Log.i("0000", " 下载多码率成功      "+num);
        String playUrl = null;
        List<Menu2> menuList = PlaylistParser.streams;
        if (menuList != null && menuList.size() > 0) {
            Log.i("0000", " 下载多码率成功后应选那个多码率  ：      "+num +  "   多码率的个数    ： "+menuList.size());
            // Falls back to the first stream when the stored index is past the end. With 3 streams
            // and index 5, the test 2 >= 5 fails, so entry 0's URL is used and the page index
            // becomes entry 0's id, which is its id and not the position 0.
            if (menuList.size() - 1 >= num) {
                playUrl = PlaylistParser
                        .getUrlForDefinition(num);
            } else {
                playUrl = PlaylistParser
                        .getUrlForDefinition(0);

                PlayerState.setPageIndex(menuList.get(0).getId());
            }
        } else {
            Log.i("0000", "   多码率的个数 为0");
        }
        // When no streams came back, playUrl stays null and each branch keeps the item's existing
        // play link.
        if (mode == 1) {

            if (tv != null) {
                if (playUrl != null) {
                    tv.setPlayLink(playUrl);
                }
                owner.pendingTv = tv;
                owner.pendingAutoPlay = autoPlay;
                owner.handler.sendEmptyMessage(2);
            }
        } else if (mode == 2) {
            if (epg != null) {
                // Mode 2 also refreshes the shared player state here, setting the same fields
                // startLookback sets, before posting message 1.
                PlayerState.setFullScreen(autoPlay);
                PlayerState.setCurrentEpg(epg);
                PlayerState.setSelectedChannelId(epg.getId());
                PlayerState.setProgramName(epg.getEventName());
                if (playUrl != null) {
                    epg.setPlayLink(playUrl);
                }
                owner.pendingAutoPlay = autoPlay;
                owner.pendingEpg = epg;
                owner.handler.sendEmptyMessage(1);
            }
        } else if (mode == 3) {
            if (tv != null) {
                if (playUrl != null) {
                    tv.setPlayLink(playUrl);
                }
                owner.pendingTv = tv;
                owner.pendingAutoPlay = autoPlay;
                owner.pendingTvIndex = index;
                owner.handler.sendEmptyMessage(3);
            }
        } else if (mode == 4) {

        } else if (mode == 6) {
            if (epg != null) {
                if (playUrl != null) {
                    epg.setPlayLink(playUrl);
                }
                owner.pendingEpg = epg;
                owner.handler.sendEmptyMessage(6);
            }

        }
    }

    @Override
    public void onFailure() {
        Logs.i("多码率下载异常时间：" + TimeUtils.getElapsedSinceSync());
        Log.i("0000", " 下载的多码率异常  ");
        // Failure follows onSuccess branch by branch but never touches play links, so playback
        // starts from the link each item already carries.
        if (mode == 1) {
            if (tv != null) {
                owner.pendingTv = tv;
                owner.pendingAutoPlay = autoPlay;
                owner.handler.sendEmptyMessage(2);
            }

        } else if (mode == 2) {
            if (epg != null) {
                PlayerState.setFullScreen(autoPlay);
                PlayerState.setCurrentEpg(epg);
                PlayerState.setSelectedChannelId(epg.getId());
                PlayerState.setProgramName(epg.getEventName());
                owner.pendingAutoPlay = autoPlay;
                owner.pendingEpg = epg;
                owner.handler.sendEmptyMessage(1);
            }
        } else if (mode == 3) {
            if (tv != null) {
                owner.pendingTv = tv;
                owner.pendingAutoPlay = autoPlay;
                owner.pendingTvIndex = index;
                owner.handler.sendEmptyMessage(3);
            }
        }
        else if (mode == 6) {
            if (epg != null) {
                owner.pendingEpg = epg;
                owner.handler.sendEmptyMessage(6);
            }

        }
    }
}
