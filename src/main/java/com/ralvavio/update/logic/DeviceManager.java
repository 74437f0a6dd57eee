/*
 * Answers questions about the update package on disk by combining file checks with the "htVersion"
 * preferences. A finished file plus a recorded version counts as downloaded, and a temp file plus
 * a loading version counts as partially downloaded. Progress compares the length of the finished
 * or temp file against the recorded size. All methods are static and hold no state of their own;
 * the files and preference keys are the only shared state.
 */
package com.ralvavio.update.logic;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvavio.bean.AppUpDateInfo;
import com.zero.tools.file.SharePreferenceUtils;

import java.io.File;

/**
 * 升级包下载状态的查询。与 DownLoadManager 约定：
 * 下载完成的文件为 目录/包名.apk，下载中的临时文件为 目录/包名.apk.tmp；
 * 配置文件 "htVersion" 中，包名 记下载完成的版本，包名_loading 记正在下载的版本，包名_size 记文件大小。
 */
public class DeviceManager {

	static final String SP_NAME = "htVersion";
	static final String APK_SUFFIX = ".apk";
	static final String TEMP_SUFFIX = ".tmp";

	/**
	 * 删除目录下所有升级包（已下载完成的和下载中的临时文件）及记下的文件大小，返回是否全部删除成功
	 */
	public static boolean deleteAllUpdaeFile(Context context, String dirPath) {
		// A null path, or a path that does not list as a directory, gives null files; then only
		// the preference cleanup runs and ok stays true.
		File[] files = dirPath == null ? null : new File(dirPath).listFiles();
		boolean ok = true;
		if (files != null) {
			for (File file : files) {
				String name = file.getName();
				// Both suffix forms are matched, so finished packages (.apk) and temps (.apk.tmp)
				// are deleted, while other files and subdirectories stay.
				if (file.isFile() && (name.endsWith(APK_SUFFIX) || name.endsWith(APK_SUFFIX + TEMP_SUFFIX))) {
					// &= keeps the loop going after a failed delete, so every file is tried and a
					// single failure makes the result false.
					ok &= file.delete();
				}
			}
		}
		SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Only the _size keys are removed and the version keys remain. Once the files are gone,
		// isDownLoaded and isDownLoading still report false, because they also require the file.
		for (String key : preferences.getAll().keySet()) {
			if (key.endsWith("_size")) {
				editor.remove(key);
			}
		}
		editor.apply();
		return ok;
	}

	/**
	 * 是否已下载完成：包存在且记录过下载完成的版本
	 */
	public static boolean isDownLoaded(Context context, String dirPath, AppUpDateInfo info) {
		// Both conditions are required: a leftover file without a recorded version, or a version
		// without the file, counts as not downloaded.
		return new File(dirPath, info.getPackageName() + APK_SUFFIX).isFile()
				&& sp(context).contains(info.getPackageName());
	}

	/**
	 * 是否下载过一部分：临时文件存在且记录过正在下载的版本
	 */
	public static boolean isDownLoading(Context context, String dirPath, AppUpDateInfo info) {
		return new File(dirPath, info.getPackageName() + APK_SUFFIX + TEMP_SUFFIX).isFile()
				&& sp(context).contains(info.getPackageName() + "_loading");
	}

	/**
	 * 已下载完成的是否为本次要升级的版本
	 */
	public static boolean isLoadedLastVersion(Context context, AppUpDateInfo info) {
		// Returns false when nothing is recorded; a recorded but different version means the
		// finished package is stale.
		String version = sp(context).getString(info.getPackageName(), null);
		return version != null && version.equals(info.getAppVersion());
	}

	/**
	 * 正在下载的是否为本次要升级的版本
	 */
	public static boolean isLoadingLastVersion(Context context, AppUpDateInfo info) {
		String version = sp(context).getString(info.getPackageName() + "_loading", null);
		return version != null && version.equals(info.getAppVersion());
	}

	/**
	 * 下载进度百分比（0-100）；文件大小未知时为 0
	 */
	public static int getProgress(Context context, String dirPath, String packageName) {
		// A missing or non-positive size returns 0 before the division below, so it never divides
		// by zero.
		int size = sp(context).getInt(packageName + "_size", 0);
		if (size <= 0) {
			return 0;
		}
		File done = new File(dirPath, packageName + APK_SUFFIX);
		// Uses the finished file if it exists, otherwise the temp file; getTempFileLength appends
		// .tmp to the name.apk passed here.
		long have = done.isFile() ? done.length() : getTempFileLength(context, dirPath, packageName + APK_SUFFIX);
		// have is a long, so have * 100 cannot overflow an int. For example, 3,000,000 of
		// 12,000,000 bytes gives 25. The result is capped at 100 when the file is larger than the
		// recorded size.
		return (int) Math.min(100, have * 100 / size);
	}

	/**
	 * 下载中的临时文件大小，没有时为 0
	 */
	public static long getTempFileLength(Context context, String dirPath, String fileName) {
		File temp = new File(dirPath, fileName + TEMP_SUFFIX);
		return temp.isFile() ? temp.length() : 0;
	}

	/**
	 * Reads the same "htVersion" preferences that deleteAllUpdaeFile opens directly through the
	 * Context.
	 */
	static SharePreferenceUtils sp(Context context) {
		return SharePreferenceUtils.getInstance(context, SP_NAME);
	}
}
