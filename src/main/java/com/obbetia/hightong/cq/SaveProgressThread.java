/*
 * Sends the played seconds for a programme to the server on its own thread, using the application
 * context. An IOException is only printed.
 */
package com.obbetia.hightong.cq;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 记录回看节目已播放的秒数 */
class SaveProgressThread extends Thread {
	private final PlayVideoActivity activity;
	private final int programId;
	private final int seconds;

	SaveProgressThread(PlayVideoActivity activity, int programId, int seconds) {
		this.activity = activity;
		this.programId = programId;
		this.seconds = seconds;
	}

	@Override
	public void run() {
		try {
			new DataHelper().savePlayProgress(activity.getApplicationContext(), programId, seconds);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
