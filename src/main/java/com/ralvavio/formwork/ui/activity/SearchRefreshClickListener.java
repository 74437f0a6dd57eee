/*
 * Click handler that switches the search screen to the EPG tab by calling showEpgTab directly,
 * without going through WholeSearchHandler.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class SearchRefreshClickListener implements View.OnClickListener {
    final WholeSearchActivity activity;

    SearchRefreshClickListener(WholeSearchActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEpgTab();
    }
}
