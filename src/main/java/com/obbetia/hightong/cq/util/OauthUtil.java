/*
 * Reads and writes strings and booleans in the private "user" SharedPreferences file. Every method
 * reopens the file through prefs, so callers need no setup.
 */
package com.obbetia.hightong.cq.util;

import android.content.Context;
import android.content.SharedPreferences;

/** 登录信息，保存在 "user" 文件中 */
public class OauthUtil {
	public static final String FILE = "user";

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	/** 字符串值，不存在时为空串 */
	public static String getValue(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static String getString(Context context, String key) {
		return getValue(context, key);
	}

	public static boolean getBoolean(Context context, String key) {
		return prefs(context).getBoolean(key, false);
	}

	public static void save(Context context, String key, boolean value) {
		// commit writes synchronously before returning; its success flag is discarded here and in
		// the string overload.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static void save(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	/**
	 * Booleans are stored as booleans. Any other value is stored as its String.valueOf text, so an
	 * Integer 5 becomes "5" and can be read back only as a string.
	 */
	public static void putValue(Context context, String key, Object value) {
		if (value instanceof Boolean) {
			save(context, key, ((Boolean) value).booleanValue());
		} else {
			save(context, key, value == null ? null : String.valueOf(value));
		}
	}

	/** 按 keys 的顺序取值，不存在或为空串的为 null */
	public static String[] getValues(Context context, String[] keys) {
		SharedPreferences p = prefs(context);
		String[] values = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			String value = p.getString(keys[i], null);
			// Unlike getValue, which returns "" for a missing key, this gives null. For example,
			// keys {a, b} with only a stored as "x" give {"x", null}.
			values[i] = value == null || value.length() == 0 ? null : value;
		}
		return values;
	}

	public static String[] getStrings(Context context, String[] keys) {
		return getValues(context, keys);
	}
}
