/*
 * Answers a two-button playback prompt for FullScreenPlayerFragment, carrying the url, position
 * and index to play. The second button plays that url, hides the loading views and sets the
 * net-check flag. The first button declines playback and only updates that flag.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.utils.SettingUtils;

class PlayPromptCallback implements PairActionListener {

    private final String url;

    private final int position;

    private final int index;

    final FullScreenPlayerFragment player;

    PlayPromptCallback(FullScreenPlayerFragment fullScreenPlayerFragment,
            String url, int position, int index) {
        this.player = fullScreenPlayerFragment;
        this.url = url;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onSecond() {
        Log.i("6666", "提示框中的播放");
        player.playUrl(url, position, index);
        player.hideLoadingViews();
        // The flag is set only after playback has been started.
        GestureGuidePrefs.getInstance(
                player.getActivity()).setNeedCheckNet(true);
    }

    @Override
    public void onFirst() {
        Log.i("6666", "提示框中的不播放");
        // Declining sets the net-check flag to the opposite of SettingUtils.isCheckWifi, while
        // accepting always sets it true.
        if (!SettingUtils.isCheckWifi(player.getActivity()))
            GestureGuidePrefs.getInstance(
                    player.getActivity()).setNeedCheckNet(true);
        else
            GestureGuidePrefs.getInstance(
                    player.getActivity()).setNeedCheckNet(false);
    }
}
