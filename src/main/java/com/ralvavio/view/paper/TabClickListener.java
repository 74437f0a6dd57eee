/*
 * Moves the indicator's ViewPager to the tapped tab, which is found through the view's tag; that
 * tag must be a TabPageIndicator.TabView.
 */
package com.ralvavio.view.paper;

import android.view.View;

import com.zero.tools.debug.Logs;

class TabClickListener implements View.OnClickListener{
	final TabPageIndicator indicator;
	
	TabClickListener(TabPageIndicator indicator){
		this.indicator =indicator;
	}
	
	@Override
	public void onClick(View view) {
		Logs.i("onClick");
		TabPageIndicator.TabView tabView = (TabPageIndicator.TabView) view.getTag();
        // This is read before the move, so tapping the tab already shown, e.g. 2 again, also fires
        // onTabReselected(2).
        int oldSelected = indicator.viewPager.getCurrentItem();
        final int newSelected = tabView.getIndex();
        indicator.viewPager.setCurrentItem(newSelected);
        if (oldSelected == newSelected && indicator.tabReselectedListener != null) {
        	indicator.tabReselectedListener.onTabReselected(newSelected);
        }
	}

}
