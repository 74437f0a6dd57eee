/*
 * Reports every horizontal scroll change to one optional listener, together with whether the left
 * or right end has been reached.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** 可监听滚动位置的 HorizontalScrollView */
public class MyHorizontalScrollView extends HorizontalScrollView {
	public interface OnScrollListener {
		/** scrollX 当前位置；atStart/atEnd 是否到达左/右端 */
		void onScroll(int scrollX, boolean atStart, boolean atEnd);
	}

	private OnScrollListener listener;

	public MyHorizontalScrollView(Context context) {
		super(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener != null) {
			// The farthest scroll position is the first child's width minus this view's width.
			// With a 1000 px child in a 400 px view, atEnd is true from 600. With no child, max is
			// 0, so both flags are true at position 0.
			int max = getChildCount() > 0 ? getChildAt(0).getWidth() - getWidth() : 0;
			listener.onScroll(l, l <= 0, l >= max);
		}
	}
}
