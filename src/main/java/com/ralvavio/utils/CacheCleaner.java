/*
 * Clears the app's stored data: the internal cache and files directories, the external cache when
 * storage is mounted, a sheet database, a preferences store, and any extra directories. clearAll
 * runs these steps in a fixed order. Directory cleanup goes through one recursive helper that
 * deletes files but leaves the directories themselves in place.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.ralvavio.formwork.db.SheetDbHelper;

import java.io.File;

/**
 * 缓存清理类
 */
public class CacheCleaner {
	/**
	 * 清除app缓存，由系统管理
	 */
	public static void clearCacheDir(Context context) {
		File dir = context.getCacheDir();
		deleteRecursively(dir);
	}
	
	public static void clearSheets(Context context){
		SheetDbHelper.getInstance(context).deleteSheets(false);
	}
	
	public static void clearTvCache(Context context){
		PrefsHelper.getInstance(context).clearAll();
	}
	
	public static void deleteDatabase(Context context, String databasePath){
		context.deleteDatabase(databasePath);
	}
	
    public static void clearFilesDir(Context context){
    	File dir = context.getFilesDir();
    	deleteRecursively(dir);
    }

	/**
	 * 清除外部SD卡缓存
	 */
	public static void clearExternalCache(Context context) {
		// The external cache is touched only while external storage reports that it is mounted.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File dir = context.getExternalCacheDir();
			deleteRecursively(dir);
		}
	}

	/**
	 * 清除自定义目录缓存
	 * 
	 * @param dirPath 目录路径
	 */
	public static void deleteDirectory(String dirPath) {
		File dir = new File(dirPath);
		deleteRecursively(dir);
	}

	/**
	 * 清除缓存的全部方法
	 */
	public static void clearAll(Context context, String... dirs) {
		clearCacheDir(context);
		clearExternalCache(context);
		clearSheets(context);
		clearTvCache(context);
		clearFilesDir(context);
		// Extra paths are cleared after the built-in stores, and with no varargs this loop does
		// nothing.
		for (String dir : dirs) {
			deleteDirectory(dir);
		}
	}

	/**
	 * 删除目录下的文件并递归处理非空子目录，目录本身不删除
	 * 
	 * @param file 目录
	 */
	private static void deleteRecursively(File file) {
		if (file == null || !file.exists() || !file.isDirectory()) {
			return;
		}
		for (File i : file.listFiles()) {
			if (i.isFile()) {
				Log.e("file", i.getAbsolutePath() + "======");
				boolean f = i.delete();
				Log.e("flag", f + "----");
			} else if (i.isDirectory() && i.listFiles().length > 0) {
				deleteRecursively(i);
			}
		}
	}
}
