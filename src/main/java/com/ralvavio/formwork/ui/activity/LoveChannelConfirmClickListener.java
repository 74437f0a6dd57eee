/*
 * Click handler for the confirm button of a SelectChannelDialog. It dismisses the dialog and
 * passes the selected channels to LoveChannelActivity.saveChannels.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.view.SelectChannelDialog;

class LoveChannelConfirmClickListener implements View.OnClickListener {
    final LoveChannelActivity activity;
    private final SelectChannelDialog dialog;

    LoveChannelConfirmClickListener(LoveChannelActivity loveChannelActivity, SelectChannelDialog selectChannelDialog) {
        super();
        this.activity = loveChannelActivity;
        this.dialog = selectChannelDialog;
    }

    public void onClick(View view) {
        // While the dialog reports adding as disabled, the click does nothing and the dialog stays
        // open.
        if (dialog.isAddEnabled()) {
            dialog.dismiss();
            activity.saveChannels(dialog.getSelectedTvs());
        }
    }
}
