/*
 * Two-choice callback for LoveChannelActivity. The first choice does nothing; the second turns
 * dragging back on in dragList and then calls removeChannel with 0.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.listener.PairActionListener;

class LoveChannelEditModeListener implements PairActionListener {
    final LoveChannelActivity activity;

    LoveChannelEditModeListener(LoveChannelActivity loveChannelActivity) {
        super();
        this.activity = loveChannelActivity;
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
        activity.dragList.setDragEnabled(true);
        activity.removeChannel(0);
    }
}
