/*
 * Shows every adapter item at once in one horizontal LinearLayout inside the scroll view,
 * rebuilding all item views whenever the adapter reports a change. setAdapter wires the observer
 * that calls fillItems, the stored click listener is reapplied to each rebuilt item, and
 * selectItem marks one item selected and scrolls it to the centre.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 横向滚动的条目栏：条目由适配器一次全部生成，放在一行里；每个条目的 id 等于它的位置，
 * 点击交给 setOnItemClickListener 设置的监听。
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

	private LinearLayout container;
	private BaseAdapter adapter;
	private View.OnClickListener onItemClickListener;
	/**
	 * Both callbacks rebuild from scratch: every child is dropped and getView receives a null
	 * convertView, so no item view is reused.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillItems();
		}

		@Override
		public void onInvalidated() {
			fillItems();
		}
	};

	public CustomHorizontalScrollView(Context context) {
		super(context);
		initView(context);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setHorizontalScrollBarEnabled(false);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		// The container wraps its content width, so it can grow wider than this view and be
		// scrolled.
		addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Stored so items built later get it too, and applied to the items that exist now.
	 */
	public void setOnItemClickListener(View.OnClickListener listener) {
		onItemClickListener = listener;
		for (int i = 0; i < container.getChildCount(); i++) {
			container.getChildAt(i).setOnClickListener(listener);
		}
	}

	public void setAdapter(BaseAdapter newAdapter) {
		// The old adapter is unregistered first so its changes stop rebuilding this view; a null
		// adapter just leaves the row empty.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		fillItems();
	}

	private void fillItems() {
		container.removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, container);
			// The id equals the position, so a click listener can read the position back with
			// getId().
			item.setId(i);
			item.setOnClickListener(onItemClickListener);
			container.addView(item);
		}
	}

	/** 位置上的条目，没有时返回 null */
	public View getItemView(int position) {
		if (position < 0 || position >= container.getChildCount()) {
			return null;
		}
		return container.getChildAt(position);
	}

	/** 把选中的条目滚到可见区域的中间 */
	public void selectItem(int position) {
		final View item = getItemView(position);
		if (item == null) {
			return;
		}
		for (int i = 0; i < container.getChildCount(); i++) {
			container.getChildAt(i).setSelected(i == position);
		}
		post(new Runnable() {
			@Override
			public void run() {
				// Centres the item: left 500, width 200 and view width 400 give 500 + 100 - 200 =
				// 400. Items near the start clamp to 0. Posted so the item's position is read
				// later, not right after items were added.
				smoothScrollTo(Math.max(0, item.getLeft() + item.getWidth() / 2 - getWidth() / 2), 0);
			}
		});
	}
}
