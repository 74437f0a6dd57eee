/*
 * Stand-in for the Umeng social SDK's share image (com.umeng.socialize.media.UMImage): it holds the
 * image address it was given; nothing is downloaded.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {

	private final String url;

	public UMImage(Context context, String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return String.valueOf(url);
	}
}
