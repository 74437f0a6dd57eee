/*
 * Relays adapter change notices to the horizontal list view: a change sets its dataChanged flag,
 * invalidation calls reset, and both then redraw and request layout.
 */
package com.ralvavio.player.view;

import android.database.DataSetObserver;

class HorizontalListViewDataObserver extends DataSetObserver {

  final HorizontalListView listView;

  HorizontalListViewDataObserver(HorizontalListView listView) {
    this.listView = listView;
  }


  @Override
  public void onChanged() {
    // Set under the view's own lock, the same monitor the gesture listener holds while changing
    // nextX.
    synchronized(listView){
      listView.dataChanged = true;
    }
    listView.invalidate();
    listView.requestLayout();
  }


  @Override
  public void onInvalidated() {
    listView.reset();
    listView.invalidate();
    listView.requestLayout();
  }
}
