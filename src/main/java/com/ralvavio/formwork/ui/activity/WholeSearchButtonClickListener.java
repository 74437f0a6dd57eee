/*
 * Handles the search button, which either runs a search for the entered text or closes the search
 * activity, depending on the activity's searchButtonMode.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.utils.ActivityCollector;

/**
 * Listener for clicks of search button
 */
class WholeSearchButtonClickListener implements View.OnClickListener
{
    final WholeSearchActivity activity;

    /**
     * Create a new search button listener
     * 
     * @param activity
     */
    WholeSearchButtonClickListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        if (activity.searchButtonMode)
        {
            String searchString = activity.searchInput.getText().toString();
            // An empty entry in search mode does nothing, and the activity stays open.
            if (searchString != null && !searchString.equals(""))
            {
                activity.performSearch(searchString);
            }
        }
        else
        {
            // Outside search mode the button closes the activity through ActivityCollector.
            ActivityCollector.getInstance().finishActivity(activity);
        }
    }
}
