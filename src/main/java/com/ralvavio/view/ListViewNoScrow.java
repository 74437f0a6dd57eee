/*
 * ListView whose onMeasure always passes an AT_MOST height spec, so it measures every row at once.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在ScrollView或其他列表中的ListView：按全部条目的高度测量，不自己滚动。
 */
public class ListViewNoScrow extends ListView {

	public ListViewNoScrow(Context context) {
		super(context);
	}

	public ListViewNoScrow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewNoScrow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 stays inside the MeasureSpec size bits; AT_MOST makes ListView
		// report the summed height of all rows rather than one screen's worth.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
