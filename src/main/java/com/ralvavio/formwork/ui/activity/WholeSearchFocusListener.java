package com.ralvavio.formwork.ui.activity;

import android.view.View;

/**
 * Listener for focus changes on the search word text field
 */
class WholeSearchFocusListener implements View.OnFocusChangeListener
{
    final WholeSearchActivity activity;

    /**
     * @param activity
     */
    WholeSearchFocusListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnFocusChangeListener#onFocusChange(android.view.View, boolean)
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Gaining focus with an empty field resets the no-result state. Focus with text present,
        // or losing focus, changes nothing.
        if (hasFocus && activity.searchInput.getText().toString().equals(""))
        {
            activity.showHistoryPanel(false);
        }
    }
}
