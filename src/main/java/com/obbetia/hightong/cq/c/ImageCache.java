package com.obbetia.hightong.cq.c;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/** A small in-memory bitmap cache keyed by URL, oldest entries dropped first. */
public class ImageCache {
	private final int capacity;
	private final Map<String, Bitmap> map = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
			return size() > capacity;
		}
	};

	public ImageCache() {
		this(32);
	}

	public ImageCache(int capacity) {
		this.capacity = capacity;
	}

	public synchronized Bitmap get(String url) {
		return map.get(url);
	}

	public synchronized void put(String url, Bitmap bitmap) {
		if (url != null && bitmap != null) {
			map.put(url, bitmap);
		}
	}
}
