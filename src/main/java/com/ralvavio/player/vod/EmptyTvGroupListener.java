/*
 * Satisfies EpgManager.EpgListener but ignores both outcomes, so TV group EPG results and failures
 * are dropped here.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.content.EpgManager;

import java.util.List;
import java.util.Map;

/**
 * No-op listener for TV group EPG results.
 */
class EmptyTvGroupListener implements EpgManager.EpgListener {

	/**
	 * Stored for the host, though neither callback reads it.
	 */
	final OnlinePlayerControlFragment host;

	EmptyTvGroupListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onSuccess(TvGroup tvGroup, Map<String, List<Epg>> epgs) {
	}

	@Override
	public void onFailed(TvGroup tvGroup, int from, Integer errorCode, String message) {
	}
}
