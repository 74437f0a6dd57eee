package com.ralvavio.view.paper;

import android.support.v4.view.ViewPager;

/**
 * The Interface PageIndicator.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view the view
     */
    public void setViewPager(ViewPager view);
    
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view the view
     * @param initialPosition the initial position
     */
    public void setViewPager(ViewPager view, int initialPosition);
    
    /**
     * Sets the current item.
     *
     * @param item the new current item
     */
    public void setCurrentItem(int item);
    
    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener the listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
    
    /**
     * Notify the indicator that the fragment list has changed.
     */
    public void notifyDataChanged();
}
