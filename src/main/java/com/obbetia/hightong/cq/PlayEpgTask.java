/*
 * LoadEpgTask variant that passes the player as both activity arguments and always uses the id of
 * the channel now playing.
 */
package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.domain.Epg;

/** 播放上一个节目（同 LoadEpgTask） */
class PlayEpgTask extends LoadEpgTask {
	PlayEpgTask(PlayVideoActivity activity, int state, Epg epg, View view) {
		super(activity, state, activity, epg, view, activity.tv.getId());
	}
}
