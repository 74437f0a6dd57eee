/*
 * FetchThread calls onSuccess after parsing a fetched playlist, onFailure otherwise.
 */
package com.ralvavio.player.d;

public interface PlaylistCallback {
	void onStart();
	void onSuccess();
	void onFailure();
}
