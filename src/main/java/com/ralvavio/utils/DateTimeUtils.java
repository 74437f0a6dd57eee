/*
 * Static helpers that convert between strings, Date objects and epoch milliseconds with
 * SimpleDateFormat patterns, plus formatters that split an int count of seconds into zero-padded
 * hour, minute and second fields. Each call builds its own SimpleDateFormat, so no formatter
 * instance is shared between threads. Parse failures are printed and turned into null or 0 rather
 * than thrown.
 */
package com.ralvavio.utils;

import android.text.TextUtils;

import com.zero.tools.debug.Logs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

	public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	
	public static final String dateTimeMinutePattern = "yyyy-MM-dd HH:mm";
	
	public static final String datePattern = "yyyy-MM-dd";
	
	public static final String colonDatePattern = "yyyy:MM:dd";

	public static final String monthDayPattern = "MM月dd日";

	public static final String timePattern = "HH:mm";

	/**
	 * Parses and re-formats with the same pattern, so the result is the input in the pattern's
	 * canonical form, for example with zero-padded fields; empty input or a parse failure yields
	 * null.
	 */
	public static String reformatDate(String sourceDate, String pattern) {

		String targetStr = null;
		SimpleDateFormat f1 = new SimpleDateFormat(pattern);
		if (!TextUtils.isEmpty(sourceDate)) {
			try {
				Date date = f1.parse(sourceDate);
				targetStr = f1.format(date).toString();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return targetStr;
	}
	
	public static Date parseDate(String sourceDate, String pattern) {

		Date d = null;
		SimpleDateFormat f1 = new SimpleDateFormat(pattern);
		if (!TextUtils.isEmpty(sourceDate)) {
			try {
				d = f1.parse(sourceDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return d;
	}

	public static String getWeekday(Date d) {
		SimpleDateFormat f1 = new SimpleDateFormat("E");
		return f1.format(d);
	}

	public static String formatDate(Date d, String pattern) {
		SimpleDateFormat f1 = new SimpleDateFormat(pattern);
		return d == null ? null : f1.format(d).toString();
	}

	/**
	 * Treats the argument as a count of seconds: 3725 gives hour 1, minute 125/60 = 2 and second
	 * 5, so "01:02:05"; hours are not capped, so 360000 gives "100:00:00".
	 */
	public static String formatClock(int milliSecond) {
		String h = "";
		String m = "";
		String s = "";
		int hour = milliSecond / 3600;
		if (hour < 10) {
			h += "0" + hour + ":";
		} else {
			h += hour + ":";
		}
		int minute = (milliSecond % 3600) / 60;
		if (minute < 10) {
			m += "0" + minute + ":";
		} else {
			m += minute + ":";
		}
		int second = milliSecond % 60;
		if (second < 10) {
			s += "0" + second;
		} else {
			s += second;
		}
		return h + m + s;
	}

	public static String formatChineseDuration(int milliSecond) {
		String h = "";
		String m = "";
		String s = "";
		int hour = milliSecond / 3600;
		if (hour < 10) {
			h += "0" + hour + "时";
		} else {
			h += hour + "时";
		}
		int minute = (milliSecond % 3600) / 60;
		if (minute < 10) {
			m += "0" + minute + "分";
		} else {
			m += minute + "分";
		}
		int second = milliSecond % 60;
		if (second < 10) {
			s += "0" + second + "秒";
		} else {
			s += second + "秒";
		}
		return h + m + s;
	}

	/**
	 * Seconds are dropped without rounding: 3599 gives 0 hours and 59 minutes.
	 */
	public static String formatChineseHourMinute(int milliSecond) {
		String h = "";
		String m = "";
		int hour = milliSecond / 3600;
		if (hour < 10) {
			h += "0" + hour + "小时";
		} else {
			h += hour + "小时";
		}
		int minute = (milliSecond % 3600) / 60;
		if (minute < 10) {
			m += "0" + minute + "分";
		} else {
			m += minute + "分";
		}
		return h + m;
	}

	public static long parseToMillis(String sourceString, String pattern) {
		// Stays 0 for empty or unparseable input, which callers cannot tell apart from the epoch
		// itself.
		long result = 0;
		if (!TextUtils.isEmpty(sourceString)) {
			try {
				SimpleDateFormat f1 = new SimpleDateFormat(pattern);
				result = f1.parse(sourceString).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/** 获取当前日期n天的日期字串形式 例：n=1返回明天日期,n=-1返回昨天日期 **/
	public static String getDateAfterDays(int n) {
		Date d = new Date();
		// The long cast makes the multiplication 64-bit, so a large n does not overflow int; each
		// day is a fixed 86,400,000 ms.
		return formatDate(new Date(d.getTime() + n * ((long) 24 * 60 * 60 * 1000)), datePattern);
	}
	
	public static boolean isNotBeforeToday(Date d) {
		boolean result = false;
		if (d != null) {
			// Builds midnight at the start of the current day in the default time zone; any
			// instant today or later returns true, and a null d returns false.
			Calendar today = Calendar.getInstance(Locale.CHINA);
			today.set(Calendar.HOUR_OF_DAY, 0);
			today.set(Calendar.MINUTE, 0);
			today.set(Calendar.SECOND, 0);
			today.set(Calendar.MILLISECOND, 0);
			long todayMills = today.getTimeInMillis();
			long endMills = d.getTime();
			result = !(endMills < todayMills);
		} else {
			Logs.w("d is null");
		}
		return result;
	}
}
