/*
 * Lets the user reorder list rows by dragging them. SortFloatViewManager detects a press on a row
 * and calls startDrag, which copies the row into a bitmap, hides the row and takes over touch
 * handling. While dragging is set, onInterceptTouchEvent claims every event and onTouchEvent moves
 * the float, tracks the target row and scrolls near the edges. dispatchDraw paints the bitmap over
 * the children. Lifting the finger reports header-adjusted positions to the DropListener; a
 * cancel, or turning drag off, ends the drag without reporting.
 */
package com.ralvavio.view.dslv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.obbetia.hightong.res.ResourceIds;

/**
 * 可以拖动条目排序的ListView。拖动由SortFloatViewManager发起（按住拖动把手），
 * 拖动时被拖的条目浮在手指下，松手时把起止位置交给DropListener。
 */
public class DragSortListView extends ListView {

	/** 放下条目时回调：条目从from移到to */
	public interface DropListener {
		void a(int from, int to);
	}

	/** DropListener的另一个名字 */
	public interface h extends DropListener {
	}

	private DropListener dropListener;
	private SortFloatViewManager floatViewManager;
	private boolean dragEnabled = true;

	private boolean dragging;
	/**
	 * Both positions are adapter positions that include header views. They are INVALID_POSITION
	 * whenever no drag is running.
	 */
	private int dragFrom = INVALID_POSITION;
	private int dragTo = INVALID_POSITION;
	private Bitmap floatBitmap;
	private int floatTop;
	/**
	 * This is the gap between the row's top and the finger, so the float keeps its place under the
	 * finger. Example: a row top of 100 and a finger at 130 give an offset of 30; a move to 250
	 * puts the float's top at 220.
	 */
	private int touchOffsetY;
	private float floatAlpha = 1.0f;
	private final Paint floatPaint = new Paint();

	public DragSortListView(Context context) {
		super(context);
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.DragSortListView);
			dragEnabled = a.getBoolean(ResourceIds.StyleableIds.DragSortListView_drag_enabled, true);
			// float_alpha is a fraction from 0 to 1. startDrag scales it to a paint alpha from 0
			// to 255, so 0.5 becomes 127.
			floatAlpha = a.getFloat(ResourceIds.StyleableIds.DragSortListView_float_alpha, 1.0f);
			a.recycle();
		}
	}

	public void setFloatViewManager(SortFloatViewManager manager) {
		this.floatViewManager = manager;
	}

	public SortFloatViewManager getFloatViewManager() {
		return floatViewManager;
	}

	public void setDragEnabled(boolean enabled) {
		this.dragEnabled = enabled;
		// Turning drag off in the middle of a drag ends it without calling the drop listener.
		if (!enabled && dragging) {
			stopDrag(false);
		}
	}

	public boolean isDragEnabled() {
		return dragEnabled;
	}

	public void setDropListener(DropListener listener) {
		this.dropListener = listener;
	}

	public boolean isDragging() {
		return dragging;
	}

	/**
	 * 开始拖动position处的条目，y为手指在列表中的纵坐标。
	 */
	public boolean startDrag(int position, int y) {
		// A second drag can't start while one runs, and INVALID_POSITION from a missed hit is
		// rejected here.
		if (!dragEnabled || dragging || position == INVALID_POSITION) {
			return false;
		}
		// getChildAt takes a child index, not an adapter position. A row that is not on screen
		// gives null, and then no drag starts.
		View item = getChildAt(position - getFirstVisiblePosition());
		if (item == null) {
			return false;
		}
		item.setDrawingCacheEnabled(true);
		Bitmap cache = item.getDrawingCache();
		// The cache is copied because it is released when caching is switched off below. A null
		// cache still starts the drag, but no float is drawn.
		floatBitmap = cache == null ? null : Bitmap.createBitmap(cache);
		item.setDrawingCacheEnabled(false);
		touchOffsetY = y - item.getTop();
		floatTop = item.getTop();
		dragFrom = position;
		dragTo = position;
		dragging = true;
		// The real row is hidden so only the float shows. stopDrag makes every child visible
		// again.
		item.setVisibility(View.INVISIBLE);
		floatPaint.setAlpha((int) (floatAlpha * 255));
		// 让列表自己的点击和滚动放弃这次手势
		MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, y, 0);
		// The synthetic cancel resets ListView's own press and scroll tracking, so the gesture
		// can't also click or fling the list.
		super.onTouchEvent(cancel);
		cancel.recycle();
		invalidate();
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (dragging) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!dragging) {
			return super.onTouchEvent(ev);
		}
		int y = (int) ev.getY();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			floatTop = y - touchOffsetY;
			// A finger left of the list is clamped to x 0, so it still resolves to a row.
			int position = pointToPosition((int) ev.getX() < 0 ? 0 : (int) ev.getX(), y);
			if (position == INVALID_POSITION) {
				// If the finger is off every row, above the list maps to the first visible row and
				// below it to the last visible row. On a gap or divider inside the list, the
				// previous target is kept.
				position = y < 0 ? getFirstVisiblePosition() : (y > getHeight() ? getLastVisiblePosition() : dragTo);
			}
			dragTo = position;
			// Auto-scroll runs by an eighth of the height when the finger is in the bottom or top
			// quarter and more rows lie that way. Example: at a height of 800, y > 600 scrolls 100
			// px down.
			if (y > getHeight() * 3 / 4 && getLastVisiblePosition() < getCount() - 1) {
				smoothScrollBy(getHeight() / 8, 0);
			} else if (y < getHeight() / 4 && getFirstVisiblePosition() > 0) {
				smoothScrollBy(-getHeight() / 8, 0);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			stopDrag(true);
			break;
		case MotionEvent.ACTION_CANCEL:
			stopDrag(false);
			break;
		default:
			break;
		}
		// Every event is consumed while dragging, including ones that fall through to the default
		// branch.
		return true;
	}

	private void stopDrag(boolean drop) {
		dragging = false;
		// All children are reset, not only the dragged row, because scrolling during the drag can
		// move that row to a different child index.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(View.VISIBLE);
		}
		if (floatBitmap != null) {
			floatBitmap.recycle();
			floatBitmap = null;
		}
		int from = dragFrom;
		int to = dragTo;
		// The positions are cleared before the callback, so the listener already sees the list as
		// not dragging.
		dragFrom = dragTo = INVALID_POSITION;
		if (drop && dropListener != null && from != INVALID_POSITION && to != INVALID_POSITION) {
			// Drop positions are turned into data indexes by removing headers, and the target is
			// clamped to the data range. Example: 1 header, 10 rows and 1 footer give a count of
			// 12 and last = 9. A drop at adapter position 11 becomes 10 and is then clamped to 9.
			int last = getCount() - getHeaderViewsCount() - getFooterViewsCount() - 1;
			from -= getHeaderViewsCount();
			to -= getHeaderViewsCount();
			to = to < 0 ? 0 : (to > last ? last : to);
			dropListener.a(from, to);
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The float is drawn after the children so it sits on top, always at x 0.
		if (dragging && floatBitmap != null) {
			canvas.drawBitmap(floatBitmap, 0, floatTop, floatPaint);
		}
	}
}
