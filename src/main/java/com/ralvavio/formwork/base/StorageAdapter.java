/*
 * Gives screens string get, put and remove over the PrefsHelper instance. putString and save
 * perform the same write, and defValue is passed through for missing keys.
 */
package com.ralvavio.formwork.base;

import android.content.Context;

import com.ralvavio.utils.PrefsHelper;

/**
 * 界面使用的存储操作名，存在 PrefsHelper 的同一文件里
 */
public class StorageAdapter {

	private final PrefsHelper prefs;

	public StorageAdapter(Context context) {
		prefs = PrefsHelper.getInstance(context);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void putString(String key, String value) {
		prefs.putString(key, value);
	}

	public void save(String key, String value) {
		prefs.putString(key, value);
	}

	public void remove(String key) {
		prefs.removeKey(key);
	}
}
