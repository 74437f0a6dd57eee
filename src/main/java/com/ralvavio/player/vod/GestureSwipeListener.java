/*
 * Maps swipes from the gesture helper onto the full-screen player: horizontal swipes seek,
 * vertical swipes on the right half change volume and on the left half change brightness.
 */
package com.ralvavio.player.vod;

import android.view.MotionEvent;

import com.ralvavio.player.auth.GestureHelper;
import com.zero.tools.debug.Logs;

class GestureSwipeListener extends GestureHelper.SwipeListener {
	final FullScreenPlayerFragment playback;

	GestureSwipeListener(FullScreenPlayerFragment gf) {
		this.playback = gf;
	}

	@Override
	public void onTouchDispatched(MotionEvent e) {
	}

	@Override
	public void onSwipeLeft(float dx) {
		// The swipe distance is ignored: left passes a fixed -1 to seekByScroll, while right
		// passes a fixed 1 to seekByTouchMove.
		float ric = -1;
		this.playback.seekByScroll(ric);
		Logs.i("向左滑动  ：" + ric);
	}

	@Override
	public void onSwipeRight(float dx) {
		float ric = 1;
		this.playback.seekByTouchMove(ric);
		Logs.i("向右滑动  ：" + ric);
	}

	@Override
	public void onRightSwipeUp(float screenSlidePixel) {
		// Vertical swipes pass the slid pixel distance through unchanged in both directions.
		Logs.i("右部分向上滑动  ：" + screenSlidePixel);
		this.playback.adjustVolume(screenSlidePixel);
	}

	@Override
	public void onRightSwipeDown(float screenSlidePixel) {
		Logs.i("右部分向下滑动  ：" + screenSlidePixel);
		this.playback.adjustVolume(screenSlidePixel);
	}

	@Override
	public void onLeftSwipeUp(float screenSlidePixel) {
		Logs.i("左部分向上滑动  ：" + screenSlidePixel);
		this.playback.adjustBrightness(screenSlidePixel);
	}

	@Override
	public void onLeftSwipeDown(float screenSlidePixel) {
		Logs.i("左部分向下滑动  ：" + screenSlidePixel);
		this.playback.adjustBrightness(screenSlidePixel);
	}
}
