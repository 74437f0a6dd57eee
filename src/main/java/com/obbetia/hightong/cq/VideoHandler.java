/*
 * Handler for PlayVideoActivity: msgCode1 stops playback, and msgCode5 reloads the programme list
 * and starts a PlayInfoTask unless the activity is finishing.
 */
package com.obbetia.hightong.cq;

import android.os.Handler;
import android.os.Message;

/** 1 播放器关闭后停止播放；5 当前直播节目结束，刷新节目单 */
class VideoHandler extends Handler {
	private final PlayVideoActivity activity;

	VideoHandler(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == activity.msgCode1) {
			activity.stopPlayback();
		} else if (msg.what == activity.msgCode5 && !activity.isFinishing()) {
			activity.loadEpgList();
			new PlayInfoTask(activity).execute();
		}
	}
}
