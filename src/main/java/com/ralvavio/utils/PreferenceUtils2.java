/*
 * Reads and writes boolean flags in the "config" preferences file. The SharedPreferences handle is
 * cached statically by whichever method runs first, so later calls ignore the context they pass.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils2 {
	private static SharedPreferences prefs;

	public static String CONFIG_NAME = "config";

	public static String KEY_IS_FIRST = "isFirst";
	public static String KEY_IS_USER_ADD_FIRST = "isUserAddFirst";
	public static String KEY_IS_USER_SLIDE_FIRST = "isUserSlideFirst";

	public static void putBoolean2(Context context, String key, boolean value) {
		if (prefs == null)
			prefs = context.getSharedPreferences(CONFIG_NAME,
					context.MODE_PRIVATE);

		// commit() writes synchronously, so the flag is stored before the method returns.
		prefs.edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key,
			boolean defaultValue) {
		if (prefs == null)
			prefs = context.getSharedPreferences(CONFIG_NAME,
					context.MODE_PRIVATE);

		return prefs.getBoolean(key, defaultValue);
	}
}
