/*
 * Observes EPG list loading and acts only on errors. An error code of exactly -2 starts
 * LoginManager's automatic login for the host's activity, while loaded lists and other codes are
 * ignored.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.EpgListManager;
import com.ralvavio.formwork.content.LoginManager;

import java.util.List;

/**
 * Triggers an automatic login when an EPG request fails with error code -2.
 */
class ErrorCodeListener implements EpgListManager.EpgObserver {

	final OnlinePlayerControlFragment host;

	ErrorCodeListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onEpgLoaded(final List<Epg> epgs, final String result) {
	}

	@Override
	public void onError(int from, final Integer errorCode, final String message) {
		// The null check comes first because unboxing a null Integer would throw.
		if (errorCode != null && errorCode == -2) {
			LoginManager.getInstance(host.getActivity()).autoLogin();
		}
	}
}
