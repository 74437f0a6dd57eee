/*
 * Turns GestureDetector callbacks into list view actions. Down and fling go straight to the view,
 * and scrolls shift its nextX offset and request a layout. Taps and long presses are matched to a
 * child by screen position, then reported to the item listeners.
 */
package com.ralvavio.player.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {

  final HorizontalListView listView;

  HorizontalListViewGestureListener(HorizontalListView listView) {
    this.listView = listView;
  }

  @Override
  public boolean onDown(final MotionEvent e) {
    return listView.onDown(e);
  }


  @Override
  public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
    return listView.onFling(e1, e2, velocityX, velocityY);
  }


  @Override
  public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
    synchronized(listView){
      // distanceX is the movement since the previous scroll event and is positive when the finger
      // moves left, so nextX grows; the int cast drops fractions, so 2.7 adds 2.
      listView.nextX += (int)distanceX;
    }
    listView.requestLayout();
    return true;
  }


  @Override
  public boolean onSingleTapConfirmed(final MotionEvent e) {
    for(int i=0; i<listView.getChildCount(); i++){
      View child = listView.getChildAt(i);
      if(isPointInView(e,child)){
        if(listView.onItemClickListener != null){
          // Adapter position is leftViewIndex + 1 + i, so with leftViewIndex -1 the first child (i
          // 0) maps to position 0.
          listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex +1 + i, listView.adapter.getItemId(listView.leftViewIndex +1 + i));
        }
        if(listView.onItemSelectedListener != null){    
          listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex +1 + i, listView.adapter.getItemId(listView.leftViewIndex +1 + i));
        }
        // Stops at the first child holding the point, so one item at most is reported.
        break;
      }

    }
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e){
    int childCount = listView.getChildCount();
    for(int i =0; i<childCount ; i++){
      View child = listView.getChildAt(i);
      if(isPointInView(e,child)){
        if(listView.onItemLongClickListener != null){
          listView.onItemLongClickListener.onItemLongClick(listView, child, ((listView.leftViewIndex +1) + i), listView.adapter.getItemId((listView.leftViewIndex +1) + i));
        }
        break;
      }
    }
  }
  private boolean isPointInView(MotionEvent event ,View view){
    boolean isPointInView = false;
    int x = 0;
    int y = 0;
    int[] location = new int[2]; 
    Rect frame = new Rect(); 
    view.getLocationOnScreen(location); //获取控件在屏幕中的绝对位置
    x = location[0];
    y = location[1];
    frame.set(x, y, x + view.getWidth(), y + view.getHeight()); //设置矩形的四个边分别为坐标系中控件的四条边
    // Compares raw screen coordinates with the view's on-screen rectangle: a view at (100, 50)
    // sized 200 by 80 spans (100, 50)-(300, 130) and contains a touch at (150, 60).
    isPointInView = frame.contains((int)event.getRawX(), (int)event.getRawY());
    return isPointInView;
  }
}
