/*
 * Stand-in for the Umeng social SDK's log helper (com.umeng.socialize.utils.Log): writes to
 * android.util.Log.
 */
package com.umeng.socialize.utils;

public final class Log {

	private Log() {
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, String.valueOf(msg));
	}
}
