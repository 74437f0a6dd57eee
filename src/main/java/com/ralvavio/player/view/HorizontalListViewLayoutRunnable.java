package com.ralvavio.player.view;

/**
 * Runnable whose only work is to ask the horizontal list view for a new layout pass.
 */
class HorizontalListViewLayoutRunnable implements Runnable{
  final HorizontalListView listView;

  HorizontalListViewLayoutRunnable(HorizontalListView listView){
    this.listView = listView;
  }

  @Override
  public void run() {
    listView.requestLayout();
  }
}
