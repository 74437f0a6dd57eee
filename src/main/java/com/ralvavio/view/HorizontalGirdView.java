/*
 * Wraps a GridView inside a HorizontalScrollView and sizes it so every item sits in one row.
 * setAdapter sets the column count to the item count and the grid width to all columns plus the
 * gaps between them. Column width and spacing come from dimension resources and are fixed at
 * construction.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;

import com.obbetia.hightong.res.R;

/**
 * 单行横向滚动的网格：所有项排成一行，每列宽度固定，超出屏幕的部分横向滑动查看。
 */
public class HorizontalGirdView extends HorizontalScrollView {

	private final GridView gridView;
	private final int columnWidth;
	private final int spacing;

	public HorizontalGirdView(Context context) {
		this(context, null);
	}

	public HorizontalGirdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		columnWidth = getResources().getDimensionPixelSize(R.dimen.hot_epg_item_width);
		spacing = getResources().getDimensionPixelSize(R.dimen.hot_epg_item_spacing);
		gridView = new GridView(context);
		gridView.setColumnWidth(columnWidth);
		gridView.setHorizontalSpacing(spacing);
		// NO_STRETCH keeps each column at exactly columnWidth, so the total width computed in
		// setAdapter matches the grid.
		gridView.setStretchMode(GridView.NO_STRETCH);
		// Starts with one column until setAdapter knows the item count.
		gridView.setNumColumns(1);
		addView(gridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** 列数等于项数，网格宽度随之撑开 */
	public void setAdapter(ListAdapter adapter) {
		int count = adapter == null ? 0 : adapter.getCount();
		// Kept at 1 or more, so an empty or null adapter still gets a positive column count.
		gridView.setNumColumns(Math.max(count, 1));
		// Non-null here, because the constructor added the grid with its own LayoutParams.
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		// Width is n columns plus (n-1) gaps. For example, 5 items of 120px with 10px spacing give
		// 5*120 + 4*10 = 640px, and 0 items give 0.
		params.width = count * columnWidth + Math.max(count - 1, 0) * spacing;
		gridView.setLayoutParams(params);
		gridView.setAdapter(adapter);
	}

	public ListAdapter getAdapter() {
		return gridView.getAdapter();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		gridView.setOnItemClickListener(listener);
	}
}
