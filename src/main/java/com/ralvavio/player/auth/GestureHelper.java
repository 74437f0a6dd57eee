/*
 * Turns raw touch events into swipe callbacks on a SwipeListener. dispatchTouch first hands each
 * event to the listener's onTouchDispatched, then feeds it to a GestureDetector that calls back
 * into this class. Of those callbacks only onScroll acts: it picks the left or right handler by
 * which half of the screen the drag started in. Each handler measures the distance from the drag's
 * first down event to the current event and reports it once it passes a tenth of the screen size.
 * A listener must be set before the first dispatchTouch call.
 */
package com.ralvavio.player.auth;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureHelper implements android.view.GestureDetector.OnGestureListener {
	private static final String TAG = "GestureHelper";
	/**
	 * Width and height in pixels, read once in the constructor and used for the half-screen split
	 * and the swipe thresholds.
	 */
	private int screenWidth;
	private int screenHeight;
	private GestureDetector gestureDetector;
	private SwipeListener swipeListener;

	public GestureHelper(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		gestureDetector = new GestureDetector(context, this);

	}

	/**
	 * 滑动事件
	 */
	public void setSwipeListener(SwipeListener listener) {
		swipeListener = listener;

	}

	/**
	 * Returns whatever GestureDetector.onTouchEvent returns, which becomes true once onScroll
	 * starts consuming a drag.
	 */
	public boolean dispatchTouch(MotionEvent event) {
		swipeListener.onTouchDispatched(event);
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * 滑动接口
	 */
	public static abstract class SwipeListener {

		/**
		 * 在触摸事件中
		 */
		public abstract void onTouchDispatched(MotionEvent event);

		/**
		 * 左侧区域往上滑动
		 */
		public abstract void onLeftSwipeUp(float percent);

		/**
		 * 左侧区域往下滑动
		 */
		public abstract void onLeftSwipeDown(float percent);

		/**
		 * 右侧区域往上滑动
		 */
		public abstract void onRightSwipeUp(float percent);

		/**
		 * 右侧区域往下滑动
		 */
		public abstract void onRightSwipeDown(float percent);

		/**
		 * 往左滑动
		 */
		public abstract void onSwipeLeft(float percent);

		/**
		 * 往右滑动
		 */
		public abstract void onSwipeRight(float percent);

	}

	/**
	 * Flings are ignored; swipes come only from onScroll.
	 */
	@Override
	public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {

		return false;
	}

	/**
	 * 处理左侧区域滑动事件
	 */
	private void handleLeftSwipe(MotionEvent startEvent, MotionEvent endEvent) {
		float disX = endEvent.getX() - startEvent.getX();
		float disY = endEvent.getY() - startEvent.getY();

		// A tenth of the screen, computed in int before widening, so a width of 1080 or of 1085
		// both give 108; shorter moves report nothing.
		float offsetX = screenWidth / 10;
		float offsetY = screenHeight / 10;

		// Ties go horizontal: a move of 150 across and 150 down is treated as a left or right
		// swipe.
		if (Math.abs(disX) >= Math.abs(disY)) {
			// 往左右滑动
			if (disX > offsetX || disX < -offsetX) {
				// The value passed is the signed pixel distance, not a fraction: on a 1080-wide
				// screen a drag from x 200 to x 350 exceeds 108 and calls onSwipeRight(150).
				if (disX > 0) {
					swipeListener.onSwipeRight(disX);
				} else if (disX <= 0) {
					swipeListener.onSwipeLeft(disX);
				}

			} else {
				return;
			}
		} else {
			// 上下滑动
			if (disY > offsetY || disY < -offsetY) {
				// The vertical value passed here is the start y minus the end y (disY negated);
				// adjustBrightness relies on that sign.
				float moveY = startEvent.getY();
				moveY = moveY - endEvent.getY();
				// The branch is chosen by end minus start, so a downward drag calls
				// onLeftSwipeDown with a negative moveY and an upward one calls onLeftSwipeUp with
				// a positive one.
				if (disY > 0) {
					swipeListener.onLeftSwipeDown(moveY);
				} else if (disY <= 0) {
					swipeListener.onLeftSwipeUp(moveY);
				}

			} else {
				return;
			}
		}
	}

	/**
	 * 处理右侧区域滑动事件
	 */
	private void handleRightSwipe(MotionEvent startEvent, MotionEvent endEvent) {

		float disX = endEvent.getX() - startEvent.getX();
		float disY = endEvent.getY() - startEvent.getY();

		float offsetX = screenWidth / 10;
		float offsetY = screenHeight / 10;

		if (Math.abs(disX) >= Math.abs(disY)) {
			// 往左右滑动
			if (disX > offsetX || disX < -offsetX) {
				if (disX > 0) {
					swipeListener.onSwipeRight(disX);
				} else if (disX <= 0) {
					swipeListener.onSwipeLeft(disX);
				}

			} else {
				return;
			}
		} else {
			// 上下滑动
			if (disY > offsetY || disY < -offsetY) {
				if (disY > 0) {
					// The right side passes disY unchanged, so the value is positive for downward
					// drags and negative for upward ones.
					swipeListener.onRightSwipeDown(disY);
				} else if (disY <= 0) {
					swipeListener.onRightSwipeUp(disY);
				}

			} else {
				return;
			}
		}
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {

	}

	@Override
	public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
		// The side is decided by the raw screen X of the drag's first event, while the handlers
		// measure with view-relative getX and getY.
		float motionX = startEvent.getRawX();
		if ((screenWidth / 2) > motionX) {
			logRegion("左侧区域");
			handleLeftSwipe(startEvent, endEvent);

		} else {
			logRegion("右侧区域");
			handleRightSwipe(startEvent, endEvent);
		}
		// GestureDetector calls onScroll repeatedly during one drag with the same start event, so
		// each call reports the total distance so far and the listener can fire many times per
		// gesture; returning true marks the scroll as consumed.
		return true;
	}

	@Override
	public void onShowPress(MotionEvent event) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

	/**
	 * 打印log
	 */
	public void logRegion(String logcatMeg) {
		Log.i(TAG, logcatMeg);
	}

}
