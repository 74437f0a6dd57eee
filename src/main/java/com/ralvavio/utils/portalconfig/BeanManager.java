/*
 * Persists one object to a file with Java serialization and reads it back. getPath and getName
 * give the default location: the app's files directory and a fixed file name. Read and write
 * failures are logged and turned into null or false instead of exceptions, so callers must handle
 * a missing or unreadable cache.
 */
package com.ralvavio.utils.portalconfig;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 平台地址配置（PortalAddress）的本地缓存：以对象流写入应用私有目录下的文件。
 * 与之配对的版本号由 PortalManager 存在 SharedPreferences "SETTINGCONFIG"/"version"。
 */
public class BeanManager {

	private static final String TAG = "BeanManager.java";
	/** 缓存文件名 */
	private static final String NAME = "portal_address.obj";

	/**
	 * 缓存目录：应用私有的 files 目录
	 */
	public static String getPath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	/**
	 * 缓存文件名
	 */
	public static String getName() {
		return NAME;
	}

	/**
	 * 读取缓存的对象；文件不存在或读取失败时返回 null
	 */
	public static Object readObj(String path, String name) {
		File file = new File(path, name);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			// Returns the object as Object for the caller to cast; a class that changed since
			// writing fails here and yields null.
			return in.readObject();
		} catch (Exception e) {
			Log.e(TAG, "readObj " + e.getLocalizedMessage());
			return null;
		} finally {
			if (in != null) {
				try {
					// Close failures are ignored, because the object has already been read or the
					// error already logged.
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 写入对象（须实现 Serializable），返回是否成功
	 */
	public static boolean writeObj(Object obj, String path, String name) {
		File dir = new File(path);
		if (!dir.exists()) {
			// The mkdirs result is not checked; if the directory is missing, the FileOutputStream
			// below throws and false is returned.
			dir.mkdirs();
		}
		ObjectOutputStream out = null;
		try {
			// FileOutputStream truncates an existing file, so each write replaces the previous
			// object.
			out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)));
			out.writeObject(obj);
			out.flush();
			return true;
		} catch (Exception e) {
			Log.e(TAG, "writeObj " + e.getLocalizedMessage());
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 删除缓存的对象，返回文件是否已不存在
	 */
	public static boolean deleteObj(String path, String name) {
		File file = new File(path, name);
		// A file that is already missing counts as success; otherwise the delete result is
		// returned.
		return !file.exists() || file.delete();
	}
}
