/*
 * Starts a search from the keyboard by posting message 3 to the activity's uiHandler.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Listen for search button clicks
 */
class WholeSearchEditorActionListener implements TextView.OnEditorActionListener
{
    final WholeSearchActivity activity;

    /**
     * Create a new editor action listener
     * 
     * @param activity
     */
    WholeSearchEditorActionListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        boolean result = false;
        // Either the IME send action or an Enter key counts. Only Enter's key-down is accepted, so
        // one press posts one message. event may be null for IME actions, hence the null check.
        if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN))
        {
            activity.uiHandler.sendEmptyMessage(3);
            // Returning true tells the framework the action was consumed.
            result = true;
        }
        return result;
    }
}
