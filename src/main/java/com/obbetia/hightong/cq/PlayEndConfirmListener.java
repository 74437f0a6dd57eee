/*
 * Handles the accept button of the end-of-programme dialog: it dismisses the dialog, resets the
 * shared playEndState to 0 and loads the given programme on the given channel, passing the
 * activity's nextImage view.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.util.MyApplication;

/** 节目播完：继续播放下一个节目（或直播） */
class PlayEndConfirmListener implements View.OnClickListener {
	private final PlayVideoActivity activity;
	/**
	 * epg and channelId are fixed when the listener is built, so the click plays what was chosen
	 * at that time.
	 */
	private final Epg epg;
	private final int channelId;

	PlayEndConfirmListener(PlayVideoActivity activity, Epg epg, int channelId) {
		this.activity = activity;
		this.epg = epg;
		this.channelId = channelId;
	}

	@Override
	public void onClick(View v) {
		activity.epgEndDialog.dismiss();
		MyApplication.playEndState = 0;
		activity.loadEpg(activity, activity.nextImage, epg, channelId);
	}
}
