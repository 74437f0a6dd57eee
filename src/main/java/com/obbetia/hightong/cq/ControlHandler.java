/*
 * Auto-hides the player controls: showControls reveals both bars and leaves fullscreen,
 * keepControls restarts the hide timer, and message 1 hides the bars, panels and programme list
 * and returns to fullscreen.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 1 隐藏播放控制栏并全屏 */
class ControlHandler extends Handler {
	private final PlayVideoActivity activity;

	ControlHandler(PlayVideoActivity activity) {
		this.activity = activity;
	}

	/** 显示控制栏，timeoutMillis 后自动隐藏 */
	static void showControls(PlayVideoActivity a) {
		a.bottomContainer.setVisibility(View.VISIBLE);
		a.topContainer.setVisibility(View.VISIBLE);
		PlayVideoActivity.requestFullscreen(a, false);
		keepControls(a);
	}

	static void keepControls(PlayVideoActivity a) {
		if (a.handler != null) {
			// Removing pending 1s first makes each touch restart the countdown instead of stacking
			// timers; e.g. a touch shortly before expiry pushes hiding a full timeoutMillis later.
			a.handler.removeMessages(1);
			a.handler.sendEmptyMessageDelayed(1, a.timeoutMillis);
		}
		a.lastTouchTime = System.currentTimeMillis();
	}

	@Override
	public void handleMessage(Message msg) {
		// Hiding is skipped when bottomContainer is null.
		if (msg.what == 1 && activity.bottomContainer != null) {
			activity.bottomContainer.setVisibility(View.GONE);
			activity.topContainer.setVisibility(View.GONE);
			activity.shareLayout.setVisibility(View.GONE);
			activity.resolutionLayout.setVisibility(View.INVISIBLE);
			activity.epgListView.setVisibility(View.INVISIBLE);
			PlayVideoActivity.requestFullscreen(activity, true);
		}
	}
}
