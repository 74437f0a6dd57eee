/*
 * Starts the list view's load-more action whenever the view this listener is set on is clicked.
 */
package com.ralvavio.player.view;

import android.view.View;

class XListViewClickListener implements View.OnClickListener {

  final XListView listView;

  XListViewClickListener(XListView listView) {
    this.listView = listView;
  }

  @Override
  public void onClick(View view) {
    listView.startLoadMore();
  }
}
