package com.ralvavio.formwork.ui.activity;

import android.view.View;

/**
 * Posts message 1 so the handler shows the VOD tab.
 * @see WholeSearchActivity
 */
class SearchStartClickListener implements View.OnClickListener{
    final WholeSearchActivity activity;

    SearchStartClickListener(WholeSearchActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Routed through uiHandler, so the tab switch runs in order with the handler's other
        // messages.
        activity.uiHandler.sendEmptyMessage(1);
    }
}
