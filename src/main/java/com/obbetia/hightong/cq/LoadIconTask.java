/*
 * Loads the channel logo for the player title. The application's shared icon map is checked first;
 * otherwise the logo is downloaded and the download is cached there under its URL.
 */
package com.obbetia.hightong.cq;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.obbetia.hightong.cq.util.BitmapUtil;

import java.io.IOException;

/** 加载台标 */
class LoadIconTask extends AsyncTask<Void, Void, Bitmap> {
	private final PlayVideoActivity activity;

	LoadIconTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		String url = activity.tv.getLogoUrl();
		if (url == null) {
			// A channel without a logo URL leaves the title icon unchanged.
			return null;
		}
		Bitmap b = (Bitmap) activity.app.getIconMap().get(url);
		if (b != null) {
			return b;
		}
		try {
			b = BitmapUtil.getBitmapFromUrl(url);
			if (b != null) {
				// Only non-null bitmaps are cached, so a failed download is attempted again the
				// next time this task runs.
				activity.app.getIconMap().put(url, b);
			}
			return b;
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		ImageView icon = (ImageView) activity.findViewById(R.id.iv_tvepgs_titleico);
		if (bitmap != null && icon != null) {
			icon.setImageBitmap(bitmap);
		}
	}
}
