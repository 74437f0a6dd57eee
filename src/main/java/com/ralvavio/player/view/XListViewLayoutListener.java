/*
 * Records the header content's height at the first global layout, once it is measured, then
 * unregisters itself so it runs only once.
 */
package com.ralvavio.player.view;

import android.view.ViewTreeObserver;

class XListViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final XListView listView;

  XListViewLayoutListener(XListView listView) {
    this.listView = listView;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onGlobalLayout() {
    listView.headerViewHeight = listView.headerViewContent.getHeight();
    listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
