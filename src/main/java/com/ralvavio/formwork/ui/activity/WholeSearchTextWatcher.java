/*
 * Reacts to edits of the search field once each change is applied. A change made while pendingFlag
 * is set, as when a suggestion's text is placed in the field, is skipped once and the flag is
 * cleared. Other non-empty text clears old results, switches to the search layout and schedules a
 * delayed search. Empty text hides the delete icon and the results title and shows the history
 * panel.
 */
package com.ralvavio.formwork.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Listener on the search text field
 */
class WholeSearchTextWatcher implements TextWatcher
{
    final WholeSearchActivity activity;

    /**
     * Create a new text watcher
     * 
     * @param activity
     */
    WholeSearchTextWatcher(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        // The flag is used up by exactly one change, so the next typed edit is handled normally.
        if (activity.pendingFlag)
        {
            activity.pendingFlag = false;
        }
        else if (editable != null && !editable.toString().equals(""))
        {
            if (activity.deleteIcon.getVisibility() != View.GONE)
            {
                activity.deleteIcon.setVisibility(View.GONE);
            }
            activity.showDeleteIcon();
            // Old EPG views and VOD items are cleared here so results for the previous text do not
            // stay on screen while the delayed search waits.
            activity.epgResultContainer.removeAllViews();
            activity.vodAdapter.setVods(null, true);
            activity.resultLayout.setVisibility(View.GONE);
            activity.searchLayout.setVisibility(View.VISIBLE);
            activity.searchPostDelay(editable.toString(), false, false, 2);
            activity.updateResultTitleLayout(true);
        }
        else
        {
            // hide the delete icon
            activity.hideDeleteIcon();
            activity.showHistoryPanel(false);
            activity.updateResultTitleLayout(false);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence, int, int, int)
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // no implementation
    }

    /*
     * (non-Javadoc)
     * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int, int, int)
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // no implementation
    }
}
