/*
 * Downloads an image over HTTP, with a 5 s connect timeout and a 10 s read timeout, and decodes it
 * into a Bitmap.
 */
package com.obbetia.hightong.cq.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {
	/** 下载网络图片 */
	public static Bitmap getBitmapFromUrl(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		InputStream in = conn.getInputStream();
		try {
			// decodeStream returns null when the data is not an image, so callers can get null
			// without an exception.
			return BitmapFactory.decodeStream(in);
		} finally {
			// The stream and the connection are closed even when decoding throws.
			in.close();
			conn.disconnect();
		}
	}
}
