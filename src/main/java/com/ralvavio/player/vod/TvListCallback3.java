/*
 * Favorite channel listener for LookBackPlayerFragment whose success and failure callbacks both do
 * nothing, so any result is ignored.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.FavoriteChannelManager;

import java.util.List;

class TvListCallback3 implements FavoriteChannelManager.FavoriteChannelListener {
	final LookBackPlayerFragment owner;

	TvListCallback3(LookBackPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<Tv> list) {
	}

	@Override
	public void onFailed(int error, Integer status, String msg) {
	}
}
