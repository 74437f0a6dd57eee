/*
 * Reacts to a finished drag in the favourite channel list by moving the dragged Tv inside
 * channelAdapter and putting LoveChannelActivity into its save state.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.view.dslv.DragSortListView;

class LoveChannelDragListener implements DragSortListView.h {
    final LoveChannelActivity activity;

    LoveChannelDragListener(LoveChannelActivity loveChannelActivity) {
        super();
        this.activity = loveChannelActivity;
    }

    // Moves the dragged channel to its new position and switches to save mode.
    @Override
    public void a(int from, int to) {
        // A drop on the item's own index is ignored, so the edit mode and buttons change only
        // after a real move.
        if (from != to) {
            Tv item = (Tv) activity.channelAdapter.getItem(from);
            activity.channelAdapter.removeTv(item);
            activity.channelAdapter.insertTv(item, to);
            // EDIT_MODE 2 is the value for which LoveChannelHandler shows the save icon. The
            // bottom bar stays hidden until handler message 4 or 5 makes it visible again.
            activity.EDIT_MODE = 2;
            activity.LIST_STATE = 1;
            activity.bottomLayout.setVisibility(View.INVISIBLE);
            activity.topRightButton.setBackgroundResource(R.drawable.title_save_bg);
        }
    }
}
