package com.ralvavio.player.d;

import android.content.Context;
import android.util.Log;

/**
 * Runs one fetch and parse of the master playlist off the caller's thread, then reports through
 * the callback. The callback must not be null.
 */
class FetchThread extends Thread {
	private final Context context;
	private final String url;
	private final PlaylistCallback callback;

	FetchThread(Context context, String url, PlaylistCallback callback) {
		this.context = context;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {			
			// Parsing appends, so clearing first stops entries from piling up across fetches.
			// Readers see an empty list until parsing ends. Fetches may overlap, so the list is
			// cleared, filled and read by the callback under the class lock, which
			// getUrlForDefinition also takes, and cleared again before parsing.
			synchronized (PlaylistParser.class) {
				PlaylistParser.streams.clear();
			}
			String[] playlist = PlaylistFetcher.getInstance(context)
					.fetchPlaylist(url);

		synchronized (PlaylistParser.class) {
			PlaylistParser.streams.clear();
			if (playlist != null) {
				Log.d("YG", "成功");
				PlaylistParser.parseMasterPlaylist(playlist);
				callback.onSuccess();
			} else {
				Log.d("YG", "失败");
				callback.onFailure();
			}
		}
	}
}
