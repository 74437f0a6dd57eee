/*
 * Shows a bitmap for a URL in an ImageView, looking first in the ImageCache and then, when the
 * context is MyApplication, in its logo map. On a hit the view is set at once. On a miss the
 * bitmap is fetched on an AsyncTask and stored in both caches.
 */
package com.obbetia.hightong.cq.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.obbetia.hightong.cq.c.ImageCache;

import java.io.IOException;
import java.util.Map;

/** Loads network images into ImageViews in the background, keeping them in the app's logo cache. */
public class ImageLoader {
	private final Context context;
	private final ImageCache cache = new ImageCache();

	public ImageLoader(Context context) {
		// Keeps the application context, so the instanceof MyApplication checks below test the
		// Application object and never an Activity.
		this.context = context.getApplicationContext();
	}

	public void display(final String url, final ImageView view) {
		if (url == null) {
			return;
		}
		Bitmap b = cache.get(url);
		if (b == null && context instanceof MyApplication) {
			b = (Bitmap) ((MyApplication) context).getLogoCache().get(url);
		}
		if (b != null) {
			view.setImageBitmap(b);
			return;
		}
		// The tag records the URL this view last asked for. A reused view that is asked for
		// another URL before this download ends carries the newer tag, so the check in
		// onPostExecute drops the stale bitmap.
		view.setTag(url);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					return BitmapUtil.getBitmapFromUrl(url);
				} catch (IOException e) {
					// A failed download yields null, and onPostExecute then caches nothing and
					// leaves the view's current image as it is.
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					cache.put(url, bitmap);
					if (context instanceof MyApplication) {
						((Map) ((MyApplication) context).getLogoCache()).put(url, bitmap);
					}
					if (url.equals(view.getTag())) {
						view.setImageBitmap(bitmap);
					}
				}
			}
		}.execute();
	}
}
