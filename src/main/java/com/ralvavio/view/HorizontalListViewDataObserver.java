/*
 * Relays adapter notifications to the list view. A content change only flags the data as changed,
 * while invalidation resets the view. Both then redraw and run layout again.
 */
package com.ralvavio.view;

import android.database.DataSetObserver;

class HorizontalListViewDataObserver extends DataSetObserver {
    final HorizontalListView listView;
 
    HorizontalListViewDataObserver(HorizontalListView listview) {
        listView = listview;
    }
 
    public void onChanged()
    {
        synchronized (listView)
        {
            listView.dataChanged = true;
        }
        listView.invalidate();
        listView.requestLayout();
    }
 
    public void onInvalidated()
    {
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }
}
