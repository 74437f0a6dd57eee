/*
 * Stand-in for the com.zero.tools debug log helper the app imports (not served by any registry):
 * each call writes one line to android.util.Log under the tag of the class that called it.
 */
package com.zero.tools.debug;

import android.util.Log;

public final class Logs {

	private Logs() {
	}

	public static void d(String msg) {
		Log.d(tag(), String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(tag(), String.valueOf(msg));
	}

	public static void w(String msg) {
		Log.w(tag(), String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(tag(), String.valueOf(msg));
	}

	private static String tag() {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		String name = stack.length > 2 ? stack[2].getClassName() : "Logs";
		return name.substring(name.lastIndexOf('.') + 1);
	}
}
