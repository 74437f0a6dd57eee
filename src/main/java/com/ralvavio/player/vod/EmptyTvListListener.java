/*
 * Implements FavoriteChannelManager.FavoriteChannelListener with empty callbacks, so channel list
 * results and failures passed to this listener are discarded without any effect.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.FavoriteChannelManager;

import java.util.List;

/**
 * No-op callbacks for channel list results.
 */
class EmptyTvListListener implements FavoriteChannelManager.FavoriteChannelListener {

	final OnlinePlayerControlFragment host;

	EmptyTvListListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onSuccess(List<Tv> channels) {
	}

	@Override
	public void onFailed(int errorCode, Integer requestId, String message) {
	}
}
