package com.obbetia.hightong.cq;

/** The same buffering handling as PlayerInfoListener. */
class MediaListener extends PlayerInfoListener {
	MediaListener(PlayVideoActivity activity, byte unused) {
		super(activity);
	}
}
