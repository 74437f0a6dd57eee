/*
 * Asks the horizontal list for a new layout pass each time it runs.
 */
package com.ralvavio.view;

class HorizontalListViewLayoutRunnable implements Runnable {
 
    final HorizontalListView listView;
 
    HorizontalListViewLayoutRunnable(HorizontalListView listview) {
        listView = listview;
    }
    public void run()
    {
        listView.requestLayout();
    }
}
