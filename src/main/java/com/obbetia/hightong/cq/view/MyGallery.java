/*
 * Replaces Gallery's fling so that any fling moves exactly one item, by turning it into a single
 * key press.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/** 每次滑动只翻一页的 Gallery */
@SuppressWarnings("deprecation")
public class MyGallery extends Gallery {
	public MyGallery(Context context) {
		super(context);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A swipe that ends right of where it began sends 21; anything else, including missing
		// events, sends 22. super is not called, so no momentum scroll follows.
		int key = e2 != null && e1 != null && e2.getX() > e1.getX() ? 21 : 22;
		onKeyDown(key, null);
		return true;
	}
}
