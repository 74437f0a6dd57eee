/*
 * Puts top-search suggestions into the activity's adapter and shows the no-data view on error code
 * 2.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.bean.SearchWord;
import com.ralvavio.formwork.content.TopSearchManager;

import java.util.ArrayList;

/**
 * Callback to render search suggestions
 */
class WholeSearchSuggestionListener implements TopSearchManager.TopSearchListener
{
    final WholeSearchActivity activity;

    /**
     * Create a new suggestion listener
     * 
     * @param activity
     */
    WholeSearchSuggestionListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.formwork.content.TopSearchManager.TopSearchListener#onResults(java.util.ArrayList)
     */
    @Override
    public void onResults(ArrayList<SearchWord> searchWords)
    {
        // A null or empty list leaves the adapter's current words untouched.
        if (searchWords != null && searchWords.size() > 0)
        {
            activity.searchAdapter.setWords(searchWords);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.formwork.content.TopSearchManager.TopSearchListener#onError(int)
     */
    @Override
    public void onError(int errorCode)
    {
        // Other error codes are ignored without any visible change.
        if (errorCode == 2)
        {
            activity.showNoDataView();
        }
    }
}
