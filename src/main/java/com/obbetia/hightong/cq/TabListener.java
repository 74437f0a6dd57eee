/*
 * On each tab change, stores in MyApplication.inHomePage whether the home tab is now selected, and
 * resets the title bar buttons.
 */
package com.obbetia.hightong.cq;

import android.view.View;
import android.widget.TabHost;

import com.obbetia.hightong.cq.util.MyApplication;

/** 切换标签时复位标题栏；各页面在显示时再设置自己的标题 */
class TabListener implements TabHost.OnTabChangeListener {
	private final Main main;

	TabListener(Main main) {
		this.main = main;
	}

	@Override
	public void onTabChanged(String tabId) {
		MyApplication.inHomePage = main.homeTabTag.equals(tabId);
		main.titleRight.setVisibility(View.GONE);
		// The user tab leaves titleLeft as it is and keeps titleRight's space as INVISIBLE; every
		// other tab hides titleLeft.
		if (!main.userTabTag.equals(tabId)) {
			main.titleLeft.setVisibility(View.GONE);
		} else {
			main.titleRight.setVisibility(View.INVISIBLE);
		}
	}
}
