package com.obbetia.hightong.cq.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** data.DataHelper plus the start-up helpers: stored preferences and the cached splash image. */
public class DataHelper extends com.obbetia.hightong.cq.data.DataHelper {

	/** 读取 file 中的 key，不存在时为 null */
	public String getPreference(Context context, String file, String key) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
	}

	/** 编号为 code 的缓存启动图，没有时为 null */
	public Bitmap loadSplashImage(Context context, int code) {
		File f = new File(new File(context.getCacheDir(), "cache"), "splash_" + code + ".png");
		return f.exists() ? BitmapFactory.decodeFile(f.getAbsolutePath()) : null;
	}

	/** 清空缓存目录 dir 下的文件 */
	public void clearCache(String dir, Context context) {
		File[] files = new File(context.getCacheDir(), dir).listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}
}
