/*
 * Tab click handler that switches the record pager to the fixed page index given at construction.
 */
package com.obbetia.hightong.cq;

import android.view.View;

/** 点标签切换到对应页面 */
class RecordTabListener implements View.OnClickListener {
	private final PlayRecode activity;
	private final int index;

	RecordTabListener(PlayRecode activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(index);
	}
}
