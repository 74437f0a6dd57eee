/*
 * Keeps the play record screen's tab cursor and tab colours in step with the pager.
 */
package com.obbetia.hightong.cq;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** 翻页时移动标签下的指示线并高亮当前标签 */
class RecordPageChangeListener implements ViewPager.OnPageChangeListener {
	private final PlayRecode activity;

	RecordPageChangeListener(PlayRecode activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// One tab slot is the cursor width plus its offset on both sides. For example, an offset
		// of 20 and a width of 100 give a step of 140, so page 1 sits at x = 140.
		int step = activity.cursorOffset * 2 + activity.cursorWidth;
		// Animates from the old tab's slot to the new one. tabIndex must still hold the old page
		// here, which is why it is updated only afterwards.
		Animation animation = new TranslateAnimation(step * activity.tabIndex, step * position, 0, 0);
		// setFillAfter keeps the cursor drawn at the end position, because the animation does not
		// move the view itself.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.cursor.startAnimation(animation);
		activity.tabIndex = position;
		activity.onlineTab.setTextColor(position == 0 ? Color.parseColor("#DC9D0C") : Color.WHITE);
		activity.backTab.setTextColor(position == 1 ? Color.parseColor("#DC9D0C") : Color.WHITE);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
