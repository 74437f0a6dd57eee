/*
 * Confirmation callback for clearing the search history. Only onSecond acts; onFirst does nothing
 * here.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.formwork.listener.PairActionListener;

class SearchClearConfirmCallback implements PairActionListener {
    final SearchClearClickListener clickListener;

    SearchClearConfirmCallback(SearchClearClickListener clickListener)
    {
        this.clickListener=clickListener;
    }

    @Override
    public void onSecond() {
        // The history is emptied first, so updateSearchItems redraws from the empty list. The
        // clear layout is then removed (GONE), while the title is made INVISIBLE and keeps its
        // space.
        clickListener.activity.searchHistory.clear();
        clickListener.activity.updateSearchItems(clickListener.activity.searchHistory,null, false, true);
        clickListener.activity.clearHistoryLayout.setVisibility(View.GONE);
        clickListener.activity.titleText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFirst() {
    }
}
