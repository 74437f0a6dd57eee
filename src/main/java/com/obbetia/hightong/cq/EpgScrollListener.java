/*
 * Keeps the category bar's edge shades in step with scrolling: each shade is hidden at its own
 * end, so at the start of a scrollable bar only the right shade shows.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.view.MyHorizontalScrollView;

/** 分类标题滚动时，两端的阴影只在还能滚动的一侧显示 */
class EpgScrollListener implements MyHorizontalScrollView.OnScrollListener {
	private final EpgPage page;

	EpgScrollListener(EpgPage page) {
		this.page = page;
	}

	@Override
	public void onScroll(int scrollX, boolean atStart, boolean atEnd) {
		page.leftShade.setVisibility(atStart ? View.INVISIBLE : View.VISIBLE);
		page.rightShade.setVisibility(atEnd ? View.INVISIBLE : View.VISIBLE);
	}
}
