package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.formwork.bean.SearchWord;

/**
 * Listener for item clicks on the suggestion list
 */
class WholeSearchItemClickListener implements AdapterView.OnItemClickListener
{
    final WholeSearchActivity activity;

    /**
     * Create a listener to set the search string when a suggested search is
     * clicked
     * 
     * @param activity
     */
    WholeSearchItemClickListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // This is set before setText so the text watcher skips the suggestion search for this
        // programmatic change and clears the flag itself.
        activity.pendingFlag = true;
        // The cast assumes the suggestion adapter only holds SearchWord items at every position.
        SearchWord searchWord = (SearchWord) activity.searchAdapter.getItem(position);
        String clickedText = searchWord.getName();
        activity.searchInput.setText(clickedText);
        activity.performSearch(clickedText); // 查询指定内容
        activity.showDeleteIcon();
    }
}
