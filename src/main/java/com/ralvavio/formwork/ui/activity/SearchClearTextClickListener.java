/*
 * Click handler that empties the search input field on the activity; it changes no other activity
 * state directly.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class SearchClearTextClickListener implements View.OnClickListener {
    final WholeSearchActivity activity;

    SearchClearTextClickListener(WholeSearchActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchInput.setText("");
    }
}
