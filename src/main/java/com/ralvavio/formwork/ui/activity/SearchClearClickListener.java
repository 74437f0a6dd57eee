/*
 * Click handler for the clear-history control. It asks for confirmation in a two-button dialog and
 * hands the answer to SearchClearConfirmCallback, which reaches the activity through this
 * listener.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.formwork.ui.DialogFactory;

class SearchClearClickListener implements View.OnClickListener {
    final WholeSearchActivity activity;

    SearchClearClickListener(WholeSearchActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        DialogFactory.getInstance().createDualTextDialog(activity, "", "确定清空全部信息吗?", "取消", "确定", false,
                new SearchClearConfirmCallback(this));
    }
}
