/*
 * Starts playback of the tapped favourite channel by taking the Tv at the clicked position in
 * activity.channels and passing it to PlaybackLauncher.playTv.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlaybackLauncher;

class LoveChannelItemClickListener implements AdapterView.OnItemClickListener {
    final LoveChannelActivity activity;

    LoveChannelItemClickListener(LoveChannelActivity loveChannelActivity) {
        super();
        this.activity = loveChannelActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlaybackLauncher.getInstance(activity.context).playTv((Tv) activity.channels.get(position));
    }
}
