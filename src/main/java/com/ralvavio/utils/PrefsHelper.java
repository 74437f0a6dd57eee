/*
 * Reads and writes key-value settings through Android SharedPreferences. An instance made with a
 * Context, directly or as the lazily created shared instance from getInstance, is bound to the
 * file named "SharedPreferences". It holds one Editor for that file and commits after every put,
 * clear or remove. Each such Editor also goes into a static list that clearAll walks. The
 * no-argument constructor leaves prefs and editor null, so on such an instance the put and get
 * methods throw NullPointerException and the listener methods do nothing.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;

public class PrefsHelper {
	private SharedPreferences prefs;
	private Editor editor;
	/**
	 * Grows by one Editor per Context-constructed instance and is never emptied, so clearAll also
	 * reaches helpers made outside getInstance.
	 */
	private static ArrayList<SharedPreferences.Editor> editors = new ArrayList<SharedPreferences.Editor>();
	private static PrefsHelper instance;

	public PrefsHelper() {
	}
	
	public SharedPreferences getPrefs(Context context, String prefsName) {
		return context.getSharedPreferences(prefsName,
				context.MODE_PRIVATE);
	}
	
	public Editor getEditor(Context context, String prefsName){
		return getPrefs(context, prefsName).edit();
	}

	public PrefsHelper(Context context) {
		prefs = context.getSharedPreferences("SharedPreferences",
				context.MODE_PRIVATE);
		editor = prefs.edit();
		editors.add(editor);
	}

	public static PrefsHelper getInstance(Context context) {
		if (instance == null) {
			instance = new PrefsHelper(context);
		}
		return instance;
	}

	/**
	 * commit writes synchronously before returning; its boolean result is not checked here or in
	 * the other put methods.
	 */
	public void putLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public void putInt(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void putString(String key, String values) {
		editor.putString(key, values);
		editor.commit();
	}

	public void clearAll() {
		for (Editor editor: editors) {
			clearEditor(editor);
		}
	}

	private void clearEditor(SharedPreferences.Editor editor) {
		editor.clear();
		editor.commit();
	}

	public void clearCurrent() {
		editor.clear();
		editor.commit();
	}

	public void removeKey(String key) {
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Registers only when this helper has prefs, that is, when it was built with a Context; the
	 * listener is attached to the file named by prefsName, which may differ from the one prefs
	 * reads.
	 */
	public void registerListener(Context context, String prefsName,
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		if (prefs != null && listener != null) {
			getPrefs(context, prefsName).registerOnSharedPreferenceChangeListener(listener);
		}
	}

	public void unregisterListener(Context context, String prefsName,
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		if (prefs != null && listener != null) {
			getPrefs(context, prefsName).unregisterOnSharedPreferenceChangeListener(listener);
		}
	}

}
