/*
 * Click handler for the cancel button of a SelectChannelDialog opened from LoveChannelActivity. It
 * only dismisses the dialog and never calls saveChannels.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.view.SelectChannelDialog;

class LoveChannelCancelClickListener implements View.OnClickListener {
    final LoveChannelActivity activity;
    private final SelectChannelDialog dialog;

    LoveChannelCancelClickListener(LoveChannelActivity loveChannelActivity, SelectChannelDialog selectChannelDialog) {
        super();
        this.activity = loveChannelActivity;
        this.dialog = selectChannelDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
