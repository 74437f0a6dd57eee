/*
 * Reads screen sizes from the context's display metrics, decodes drawable resources as RGB_565 and
 * formats dates with a caller-supplied pattern.
 */
package com.obbetia.hightong.cq.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DisplayUtil {
	public static int getScreenWidth(Context context) {
		// Pixels for the current display metrics, which swap with orientation.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** 以 RGB_565 解码图片资源，减少内存 */
	public static Bitmap decodeBitmap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888 but drops alpha, so
		// transparent areas lose their transparency.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			// A failure to close is ignored so it cannot replace the decoded bitmap.
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Same as decodeBitmap.
	 */
	public static Bitmap readBitmap(Context context, int resId) {
		return decodeBitmap(context, resId);
	}

	public static String formatDate(Date date, String pattern) {
		// A new formatter on each call avoids sharing a SimpleDateFormat, which is not
		// thread-safe; Locale.CHINA fixes localized names such as weekdays.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}
}
