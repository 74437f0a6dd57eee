/*
 * Stand-in for the com.zero.tools SharedPreferences helper the app imports (not served by any
 * registry): reads and writes one named private SharedPreferences file.
 */
package com.zero.tools.file;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
	private final SharedPreferences preferences;

	private SharePreferenceUtils(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	/** The helper for the preferences file of that name. */
	public static SharePreferenceUtils getInstance(Context context, String name) {
		return new SharePreferenceUtils(context.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void putInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	public int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public boolean contains(String key) {
		return preferences.contains(key);
	}
}
