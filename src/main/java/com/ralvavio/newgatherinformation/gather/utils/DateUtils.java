/*
 * Static helpers that convert between date strings, Date objects and epoch milliseconds with
 * SimpleDateFormat patterns, plus a clock shifted by a stored offset. Each helper builds its own
 * formatter on every call. Parse failures are printed and come back as null or 0 instead of being
 * thrown. getTimeLong(Context) feeds a saved preference string into the string-to-millis helper.
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralvavio.newgatherinformation.gather.face.impl.ConfigManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	public static final String YYYY_MM_DD0HH0MM = "yyyy-MM-dd HH:mm";
	public static final String YYYY_MM_DD0HH0MM0SS = "yyyy-MM-dd HH:mm:ss";
	public static final String YYYY_MM_DD0HH0MM0SS0SSS = "yyyyMMddHHmmssSSS";

	/**
	 * Parses and then formats with the same pattern, so the text is normalized: with yyyy-MM-dd
	 * HH:mm, a single-digit month 1 comes back as 01. Empty or unparseable input gives null.
	 */
	public static String getTimeStr(String date, String dateSplitFormat) {
		String timeStr = null;
		SimpleDateFormat formatter = new SimpleDateFormat(dateSplitFormat);
		if (!TextUtils.isEmpty(date)) {
			try {
				Date dt = formatter.parse(date);
				timeStr = formatter.format(dt).toString();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return timeStr;
	}

	public static Date getTimeDate(String date, String dateSplitFormat) {
		Date dt = null;
		SimpleDateFormat formatter = new SimpleDateFormat(dateSplitFormat);
		if (!TextUtils.isEmpty(date)) {
			try {
				dt = formatter.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return dt;
	}

	public static String getTimeStr(Date date, String dateSplitFormat) {
		String timeStr = null;
		SimpleDateFormat formatter = new SimpleDateFormat(dateSplitFormat);
		if (date != null) {
			timeStr = formatter.format(date).toString();
		}
		return timeStr;
	}

	/**
	 * The long is read as epoch milliseconds and formatted in the default time zone.
	 */
	public static String getTimeStr(long mS, String dateSplitFormat) {
		String timeStr = null;
		SimpleDateFormat formatter = new SimpleDateFormat(dateSplitFormat);
		timeStr = formatter.format(mS).toString();
		return timeStr;
	}

	/**
	 * Returns 0 for empty or unparseable input.
	 */
	public static long getTimeLong(String date, String dateSplitFormat) {
		long timeStamp = 0;
		if(!TextUtils.isEmpty(date)) {
			SimpleDateFormat sDateFormat = new SimpleDateFormat(dateSplitFormat);
			try {
				Date mDate = sDateFormat.parse(date);
				timeStamp = mDate.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return timeStamp;
	}
	
	/** 读取保存的服务器时间 (yyyy-MM-dd HH:mm:ss) 并转换为毫秒 **/
	public static long getTimeLong(Context context) {
		// A missing ServiceTime entry reads as the empty string, so the result is 0.
		SharedPreferences settings = context.getSharedPreferences(
				"GeterInfo", 0);
		String serviceTime = settings.getString("ServiceTime",
				"");
		return DateUtils
				.getTimeLong(serviceTime, YYYY_MM_DD0HH0MM0SS);
	}
	/**
	 * Device clock plus ConfigManager.timeDiff. With a timeDiff of 5000, the result is 5 s ahead
	 * of the device clock.
	 */
	public static long getTime(){
		Date date = new Date();
		return date.getTime()+ConfigManager.timeDiff;
	}
	
}
