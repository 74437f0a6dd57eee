/*
 * Click handler bound to one tab index; a click moves the Mycollection view pager to that page.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 点标签切换到对应页面 */
class TabClickListener implements View.OnClickListener {
	private final Mycollection activity;
	private final int index;

	TabClickListener(Mycollection activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(index);
	}
}
