/*
 * Times how long pages and activities stay open using SystemClock.elapsedRealtime. A start call
 * stores the time under the class name, and the matching end call removes it and logs the
 * difference. Logging happens only in debug mode, and activity durations also need durationTrack.
 */
package com.ralvavio.formwork.lifecycle;

import android.content.Context;
import android.os.SystemClock;

import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录页面和界面的停留时长，调试模式下写日志
 */
public class Analytics {

	private static boolean debugMode = false;
	private static boolean durationTrack = true;

	/**
	 * Keyed by class name, so a second start before the end overwrites the first time, and an end
	 * with no start logs nothing; a start at 1000 ms and an end at 3500 ms log 2500ms.
	 */
	private static final Map<String, Long> pageStarts = new HashMap<String, Long>();
	private static final Map<String, Long> sessionStarts = new HashMap<String, Long>();

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	/** 是否由界面的 onResume/onPause 统计停留时长 */
	public static void setDurationTrack(boolean track) {
		durationTrack = track;
	}

	/**
	 * The four timing methods are static synchronized, so they lock on the class and never change
	 * the two maps at the same time.
	 */
	public static synchronized void onPageStart(Class<?> page) {
		pageStarts.put(page.getName(), SystemClock.elapsedRealtime());
	}

	public static synchronized void onPageEnd(Class<?> page) {
		Long start = pageStarts.remove(page.getName());
		if (start != null && debugMode) {
			Logs.d("page " + page.getSimpleName() + " " + (SystemClock.elapsedRealtime() - start) + "ms");
		}
	}

	public static synchronized void onResume(Context context) {
		sessionStarts.put(context.getClass().getName(), SystemClock.elapsedRealtime());
	}

	public static synchronized void onPause(Context context) {
		Long start = sessionStarts.remove(context.getClass().getName());
		if (start != null && durationTrack && debugMode) {
			Logs.d("activity " + context.getClass().getSimpleName() + " " + (SystemClock.elapsedRealtime() - start) + "ms");
		}
	}

}
