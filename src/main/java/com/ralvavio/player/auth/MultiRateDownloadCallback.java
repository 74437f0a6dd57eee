/*
 * Finishes a multi-bitrate playlist download for one VOD and hands it to the player's handler as
 * message 4. On success it picks a stream URL from PlaylistParser.streams using the saved page
 * index, falling back to the first stream. On failure the VOD is queued unchanged.
 */
package com.ralvavio.player.auth;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.d.PlaylistCallback;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.Menu2;
import com.zero.tools.debug.Logs;

import java.util.List;

class MultiRateDownloadCallback implements PlaylistCallback {

    final PlaybackAuthorizer player;
    private final VOD vod;
    private final int rateIndex;

    MultiRateDownloadCallback(PlaybackAuthorizer player, VOD vod, int rateIndex) {
        this.player = player;
        this.vod = vod;
        this.rateIndex = rateIndex;
    }

    @Override
    public void onStart() {
        Logs.i("多码率下载开始时间：" + TimeUtils.getElapsedSinceSync());
    }

    @Override
    public void onSuccess() {
        Logs.i("多码率下载完成时间：" + TimeUtils.getElapsedSinceSync());
        String playPath = null;
        List<Menu2> streams = PlaylistParser.streams;
        int lastPage = PlayerState.getPageIndex();
        if (streams != null && streams.size() > 0) {
            // The saved index is used only if it lies within the list. With 3 streams, index 2
            // passes, while index 3 falls back to stream 0, whose id becomes the new saved page
            // index.
            boolean has = streams.size() - 1 >= lastPage;
            if (has)
                playPath = PlaylistParser.getUrlForDefinition(lastPage);
            else {
                playPath = PlaylistParser.getUrlForDefinition(0);
                PlayerState.setPageIndex(streams.get(0).getId());
            }
        }

        if (vod != null) {
            if (playPath != null) vod.setPlayPath(playPath);
            // The pending fields are set before the message is sent so the handler can read them.
            // A null VOD sends nothing.
            player.pendingVodEpisode = rateIndex;
            player.pendingVod = vod;
            player.handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onFailure() {
        Logs.i("多码率下载异常时间：" + TimeUtils.getElapsedSinceSync());
        player.pendingVodEpisode = rateIndex;
        player.pendingVod = vod;
        player.handler.sendEmptyMessage(4);
    }
}
