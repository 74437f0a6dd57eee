/*
 * Delegates to Universal Image Loader's cache directory lookup, so update packages are stored in
 * that same directory.
 */
package com.ralvavio.update.logic;

import android.content.Context;

import java.io.File;

/**
 * 升级包存放目录：与图片加载库使用同一个缓存目录（有外部存储时用外部缓存，否则用内部缓存）。
 */
public class StorageUtils {

	public static File getCacheDirectory(Context context) {
		return com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context);
	}
}
