/*
 * Turns gestures on the horizontal list into list actions. Down and fling go straight to the
 * list's own handlers. Scroll distance is added to the list's scroll offset before a new layout.
 * Taps and long presses are hit-tested against each visible child to fire the item listeners.
 * Child index i maps to adapter position leftViewIndex + 1 + i.
 */
package com.ralvavio.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
 
	
    final HorizontalListView listView;
 
    HorizontalListViewGestureListener(HorizontalListView listview) {
        listView = listview;
    }
 
    public boolean onDown(MotionEvent motionevent)
    {
        return listView.handleDown(motionevent);
    }
 
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        return listView.handleFling(motionevent, motionevent1, f, f1);
    }
 
    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        // Locks on the list view, the same monitor the data observer holds while setting
        // dataChanged, so the two updates never interleave.
        synchronized (listView)
        {
            listView.scrollOffset += (int)f;
        }
        listView.requestLayout();
        return true;
    }
 
    public boolean onSingleTapConfirmed(MotionEvent motionevent)
    {
        // Scans children left to right and stops at the first one under the tap, so at most one
        // item is reported; with leftViewIndex 4, child 2 is reported as position 7.
        int i = 0;
        do
        {
            if (i >= listView.getChildCount())
                break;
            View view = listView.getChildAt(i);
            if (isEventOnView(motionevent, view)) {
                if (listView.onItemClickListener != null) {
                    listView.onItemClickListener.onItemClick(listView, view, (1 + listView.leftViewIndex) + i, listView.adapter.getItemId((1 + listView.leftViewIndex) + i));
                }
                if (listView.onItemSelectedListener != null) {
                	listView.onItemSelectedListener.onItemSelected(listView, view, (1 + listView.leftViewIndex) + i, listView.adapter.getItemId((1 + listView.leftViewIndex) + i));
                }
                break;
            }
            i++;
        } 
        while (true);
        return true;
    }
 
    public void onLongPress(MotionEvent motionevent)
    {
        int i = listView.getChildCount();
        int j = 0;
        do
        {
            if (j >= i)
                break;
            View view = listView.getChildAt(j);
            if (isEventOnView(motionevent, view)) {
                if (listView.onItemLongClickListener != null) {
                    listView.onItemLongClickListener.onItemLongClick(listView, view, (1 + listView.leftViewIndex) + j, listView.adapter.getItemId(j + (1 + listView.leftViewIndex)));
                }
                break;
            }
            j++;
        } while (true);
    }
 
    /**
     * Compares raw screen coordinates on both sides, using the child's on-screen location rather
     * than its parent-relative bounds, so the list's own placement does not skew the hit test.
     */
    private boolean isEventOnView(MotionEvent motionevent, View view) {
        Rect rect = new Rect();
        int ai[] = new int[2];
        view.getLocationOnScreen(ai);
        int i = ai[0];
        rect.left = i;
        rect.right = i + view.getWidth();
        int j = ai[1];
        rect.top = j;
        rect.bottom = j + view.getHeight();
        int k = (int)motionevent.getRawX();
        int l = (int)motionevent.getRawY();
        return rect.contains(k, l);
    }
}
