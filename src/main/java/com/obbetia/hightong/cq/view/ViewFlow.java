/*
 * Holds at most one adapter view as its child. showPage removes the old child, asks the adapter
 * for a fresh view, then updates the indicator, the page listener and the item selected listener,
 * in that order. A GestureDetector sees every touch, including touches over children, and a mostly
 * horizontal fling moves one page with wrap-around. A DataSetObserver re-shows the current page,
 * clamped to the new count.
 */
package com.obbetia.hightong.cq.view;

import android.content.Context;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * Shows one view of its adapter at a time; a horizontal fling moves to the next or previous page
 * (wrapping round). Page changes go to the flow indicator, the page listener and the item
 * selected listener.
 */
public class ViewFlow extends FrameLayout {
	private Adapter adapter;
	/**
	 * Index of the shown page. Only showPage changes it, and it stays unchanged when the adapter
	 * is empty.
	 */
	private int current;
	private CircleFlowIndicator indicator;
	private OnPageSelectedListener pageListener;
	private AdapterView.OnItemSelectedListener itemSelectedListener;
	private final GestureDetector detector;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			// Clamps to the last page after the data shrinks: current 4 with 3 items shows page 2.
			// With no items it passes 0, and showPage only clears the view.
			showPage(Math.min(current, Math.max(0, getCount() - 1)));
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down makes onTouchEvent claim the gesture, so the later move
				// and up events reach the detector and a fling can be recognised.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				// Ignored when there is only one page or the vertical speed dominates; returning
				// false leaves the event to default handling.
				if (getCount() > 1 && Math.abs(vx) > Math.abs(vy)) {
					// A leftward fling (vx below 0) adds 1, and a rightward one adds count - 1,
					// which modulo count steps back. With 5 pages, a rightward fling from 0 gives
					// 4, and a leftward fling from 4 gives 0.
					showPage((current + (vx < 0 ? 1 : getCount() - 1)) % getCount());
					return true;
				}
				return false;
			}
		});
	}

	public int getCount() {
		return adapter == null ? 0 : adapter.getCount();
	}

	public int getSelectedItemPosition() {
		return current;
	}

	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			// Unregistering first stops a replaced adapter from still re-showing pages in this
			// view.
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		// Every new adapter starts at the first page; a null adapter just clears the view.
		showPage(0);
	}

	public void setFlowAdapter(Adapter adapter) {
		setAdapter(adapter);
	}

	public void setFlowIndicator(CircleFlowIndicator indicator) {
		this.indicator = indicator;
		if (indicator != null) {
			indicator.setCount(getCount());
			indicator.onSwitched(current);
		}
	}

	public void setOnPageSelectedListener(OnPageSelectedListener listener) {
		this.pageListener = listener;
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		this.itemSelectedListener = listener;
		// Reports the current page at once, so a listener set after the first showPage still gets
		// an initial selection; the parent argument is null.
		if (listener != null && getCount() > 0) {
			listener.onItemSelected(null, getChildAt(0), current, adapter.getItemId(current));
		}
	}

	/** 显示第 position 页 */
	public void showPage(int position) {
		removeAllViews();
		if (indicator != null) {
			indicator.setCount(getCount());
		}
		if (getCount() == 0) {
			return;
		}
		current = position;
		// convertView is always null, so the adapter builds a new view on every page change and
		// rotation.
		View v = adapter.getView(position, null, this);
		addView(v);
		if (indicator != null) {
			indicator.onSwitched(position);
		}
		if (pageListener != null) {
			pageListener.onPageSelected(position);
		}
		if (itemSelectedListener != null) {
			itemSelectedListener.onItemSelected(null, v, position, adapter.getItemId(position));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Feeds the detector without intercepting, so children keep receiving touches while a
		// fling over them can still change the page.
		detector.onTouchEvent(ev);
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	/** 屏幕旋转后重新布局当前页 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// showPage also notifies the indicator and both listeners again with the same position.
		showPage(current);
	}
}
