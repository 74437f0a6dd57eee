/*
 * Thin static wrapper over android.util.Log that prefixes every tag with "Gather-". ii writes at
 * warning level, while ee writes at error level just like e. String.valueOf turns a null message
 * into the text "null".
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.util.Log;

/**
 * 采集模块日志：i / e 为普通信息和错误，ii / ee 为采集流程中的状态提示（警告级）和异常情况，统一加 "Gather-" 前缀便于过滤。
 */
public class MyLog {

	static final String PREFIX = "Gather-";

	public static void i(String tag, String msg) {
		Log.i(PREFIX + tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(PREFIX + tag, String.valueOf(msg));
	}

	public static void ii(String tag, String msg) {
		Log.w(PREFIX + tag, String.valueOf(msg));
	}

	public static void ee(String tag, String msg) {
		Log.e(PREFIX + tag, String.valueOf(msg));
	}
}
