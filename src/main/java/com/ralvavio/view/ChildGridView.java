/*
 * GridView whose onMeasure always passes an AT_MOST height spec, so it measures all of its rows at
 * once.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在ScrollView或列表中的GridView：按全部内容的高度测量，不自己滚动。
 */
public class ChildGridView extends GridView {

	public ChildGridView(Context context) {
		super(context);
	}

	public ChildGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 keeps the size inside the bits a MeasureSpec can carry; AT_MOST
		// lets GridView report the total height of all rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
