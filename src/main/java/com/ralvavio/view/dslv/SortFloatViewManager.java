/*
 * Decides when a DragSortListView drag begins. As the list's touch listener it feeds events to a
 * GestureDetector whose callbacks return to this object. onDown records the pressed row through
 * handlePosition. Depending on dragInitMode, the drag then starts at once, on the first scroll, or
 * on a long press. hitPosition is the state these callbacks share: it is cleared on up or cancel,
 * and after a scroll or long press has started a drag. Once the list is dragging, onTouch stops
 * feeding the detector and the list handles the rest.
 */
package com.ralvavio.view.dslv;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * DragSortListView的拖动控制：判断手指是否按在条目的拖动把手上，
 * 按拖动开始方式（按下、滑动或长按）让列表开始拖动。
 */
public class SortFloatViewManager extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

	/**
	 * These are the three drag-start modes that dragInitMode chooses between.
	 */
	public static final int ON_DOWN = 0;
	public static final int ON_DRAG = 1;
	public static final int ON_LONG_PRESS = 2;

	public static final int CLICK_REMOVE = 0;
	public static final int FLING_REMOVE = 1;

	private final DragSortListView listView;
	private final GestureDetector detector;
	/**
	 * When dragHandleId is 0, a press anywhere on a row counts; otherwise the press must land
	 * inside that child view.
	 */
	private int dragHandleId;
	private boolean removeEnabled;
	private boolean sortEnabled = true;
	private int dragInitMode = ON_DOWN;
	private int removeMode = FLING_REMOVE;
	/**
	 * hitPosition is the adapter position of the pressed row, or INVALID_POSITION when the press
	 * missed a row or its handle.
	 */
	private int hitPosition = AdapterView.INVALID_POSITION;
	private int downY;
	private final Rect handleRect = new Rect();
	/**
	 * These arrays are reused on each press to hold screen coordinates for the handle hit test.
	 */
	private final int[] listLocation = new int[2];
	private final int[] handleLocation = new int[2];

	public SortFloatViewManager(DragSortListView listView) {
		this.listView = listView;
		this.detector = new GestureDetector(listView.getContext(), this);
		detector.setIsLongpressEnabled(true);
	}

	public void setDragHandleId(int id) {
		this.dragHandleId = id;
	}

	public void setRemoveEnabled(boolean enabled) {
		this.removeEnabled = enabled;
	}

	public boolean isRemoveEnabled() {
		return removeEnabled;
	}

	public void setSortEnabled(boolean enabled) {
		this.sortEnabled = enabled;
	}

	public void setDragInitMode(int mode) {
		this.dragInitMode = mode;
	}

	public void setRemoveMode(int mode) {
		this.removeMode = mode;
	}

	public int getRemoveMode() {
		return removeMode;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// The method always returns false, so the list's own touch handling still gets every
		// event; this listener only watches.
		if (!listView.isDragEnabled() || !sortEnabled || listView.isDragging()) {
			return false;
		}
		detector.onTouchEvent(ev);
		// Clearing the hit on up or cancel stops a later scroll or long press from using a
		// finished gesture.
		if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			hitPosition = AdapterView.INVALID_POSITION;
		}
		return false;
	}

	@Override
	public boolean onDown(MotionEvent ev) {
		downY = (int) ev.getY();
		hitPosition = handlePosition(ev);
		// In ON_DOWN mode the drag starts with the press position, before any movement.
		if (hitPosition != AdapterView.INVALID_POSITION && dragInitMode == ON_DOWN) {
			listView.startDrag(hitPosition, downY);
		}
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (hitPosition != AdapterView.INVALID_POSITION && dragInitMode == ON_DRAG) {
			// A scroll start uses the current finger y, so the float's offset is measured from
			// where the finger is when the drag begins.
			listView.startDrag(hitPosition, (int) e2.getY());
			hitPosition = AdapterView.INVALID_POSITION;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent ev) {
		if (hitPosition != AdapterView.INVALID_POSITION && dragInitMode == ON_LONG_PRESS) {
			listView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
			// A long-press start uses the press y, because the finger has not moved past the touch
			// slop.
			listView.startDrag(hitPosition, downY);
			hitPosition = AdapterView.INVALID_POSITION;
		}
	}

	/**
	 * 手指所在条目的位置；设了拖动把手时，只有按在把手上才算。
	 */
	private int handlePosition(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		int position = listView.pointToPosition(x, y);
		int headers = listView.getHeaderViewsCount();
		// Rows from footerStart onward are footers. Example: a count of 12 with 1 footer gives 11.
		int footerStart = listView.getCount() - listView.getFooterViewsCount();
		if (position == AdapterView.INVALID_POSITION || position < headers || position >= footerStart) {
			return AdapterView.INVALID_POSITION;
		}
		// The row must be on screen to check its handle, because getChildAt takes a child index.
		View item = listView.getChildAt(position - listView.getFirstVisiblePosition());
		if (item == null) {
			return AdapterView.INVALID_POSITION;
		}
		if (dragHandleId == 0) {
			return position;
		}
		View handle = item.findViewById(dragHandleId);
		if (handle == null || handle.getVisibility() != View.VISIBLE) {
			return AdapterView.INVALID_POSITION;
		}
		listView.getLocationOnScreen(listLocation);
		handle.getLocationOnScreen(handleLocation);
		// The handle's screen position is converted to list coordinates so it can be compared with
		// the event's list-local x and y. Example: a list at screen y 200 and a handle at 350 give
		// top = 150.
		int left = handleLocation[0] - listLocation[0];
		int top = handleLocation[1] - listLocation[1];
		handleRect.set(left, top, left + handle.getWidth(), top + handle.getHeight());
		return handleRect.contains(x, y) ? position : AdapterView.INVALID_POSITION;
	}
}
