/*
 * Formats and parses dates and durations with the pattern constants below, creating a new
 * SimpleDateFormat on each call, which uses the default locale and time zone. It also keeps a
 * server clock correction. requestServerTime hands a ServerTimeListener to
 * SystemApiImpl.getSystemTime, and that listener's onSuccess writes serverTimeOffset, which
 * getCorrectedTime then adds to the local clock. recordSyncTime and getElapsedSinceSync store and
 * measure against PlayerState.lastSyncTime.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.ralvavio.formwork.net.impl.SystemApiImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {

	public static final String FORMAT_FULL_DATETIME = "yyyy-MM-dd HH:mm:ss";

	public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm";

	public static final String FORMAT_COMPACT = "yyyyMMddHHmmssSSS";

	public static final String FORMAT_DATE = "yyyy-MM-dd";

	public static final String FORMAT_TIME_HM = "HH:mm";

	public static final String FORMAT_TIME_HMS = "HH:mm:ss";

	/**
	 * 获取服务器时间与本地时间的差值
	 */
	static long serverTimeOffset = 0;

	/**
	 * Splits seconds into zero-padded hours, minutes and seconds: 3725 gives "01:02:05". Hours are
	 * not capped, so 360000 gives "100:00:00".
	 */
	public static String formatDuration(long durationSeconds) {
		String str = "";
		int hour = (int) (durationSeconds / 60L / 60L);
		if (hour < 10) {
			str += "0" + hour + ":";
		} else {
			str += hour + ":";
		}
		int minute = (int) (durationSeconds % 3600L / 60L);
		if (minute < 10) {
			str += "0" + minute + ":";
		} else {
			str += minute + ":";
		}
		int second = (int) (durationSeconds % 60L);
		if (second < 10) {
			str += "0" + second;
		} else {
			str += second;
		}
		return str;
	}

	/**
	 * Folds hours into the minute count instead of showing them: 3725 gives "62:05", while 125
	 * gives "02:05", because minutes are padded only when under an hour.
	 */
	public static String formatMinutesSeconds(long durationSeconds) {
		String str = "";
		int hour = (int) (durationSeconds / 60L / 60L);
		int minute = 0;
		if (hour < 10) {
			minute += hour;
		} else {
			minute += hour;
		}
		if (minute != 0) {
			minute = minute * 60;
			minute = (int) (durationSeconds % 3600L / 60L) + minute;
			str += minute + ":";
		} else {
			if ((int) (durationSeconds % 3600L / 60L) < 10) {
				minute = (int) (durationSeconds % 3600L / 60L);
				str += "0" + minute + ":";
			} else {
				minute = (int) (durationSeconds % 3600L / 60L);
				str += minute + ":";
			}

		}
		int second = (int) (durationSeconds % 60L);
		if (second < 10) {
			str += "0" + second;
		} else {
			str += second;
		}
		return str;
	}

	/**
	 * The pattern is compiled even when date is null, and a null date gives null.
	 */
	public static String formatDate(Date date, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return date == null ? null : sdf.format(date).toString();
	}

	/**
	 * Returns null for null or empty text, and for text that does not match the pattern after
	 * printing the ParseException.
	 */
	public static Date parseDate(String dateTimeText, String pattern) {

		Log.i("6666", " date工具类   :  " + dateTimeText + "   " + pattern);

		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = null;
		if (!TextUtils.isEmpty(dateTimeText)) {
			try {
				date = sdf.parse(dateTimeText);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date;
	}

	public static String formatTimeMillis(long timeMillis, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		String dateText = sdf.format(timeMillis).toString();
		return dateText;
	}

	/**
	 * Returns 0 unless the text contains a space and parses, so strings in FORMAT_DATE or
	 * FORMAT_TIME_HM give 0 whatever pattern is passed.
	 */
	public static long parseTimeMillis(String dateTimeText, String pattern) {
		long time = 0L;
		if (!TextUtils.isEmpty(dateTimeText) && dateTimeText.contains(" ")) {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			try {
				Date date = sdf.parse(dateTimeText);
				time = date.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return time;
	}

	/**
	 * Reads the "ServiceTime" string from the "GeterInfo" preferences; a missing value yields 0.
	 */
	public static long getServiceTime(Context context) {
		long time = 0L;
		SharedPreferences shared = context.getSharedPreferences("GeterInfo", Context.MODE_PRIVATE);
		String serviceTime = shared.getString("ServiceTime", "");
		time = parseTimeMillis(serviceTime, TimeUtils.FORMAT_FULL_DATETIME);
		return time;
	}

	public static String convertDateFormat(String sourceText, String sourcePattern, String targetPattern) {
		Date date = parseDate(sourceText, sourcePattern);
		return formatDate(date, targetPattern);
	}

	/**
	 * The day form starts only at 48 hours, because hours / 24 must exceed 1: 25 hours reads as
	 * 25小时0分 and 51 hours as 2天3小时0分. Up to 119 minutes (hours <= 1), only total minutes are
	 * shown, for example 119分. The three conditions together cover every input, so text is never
	 * null.
	 */
	public static String formatSubscriptionRemaining(long remainingMillis) {
		String text = null;
		int hours = (int) ((((remainingMillis / 1000) / 60) / 60));
		int minutes = (int) (((remainingMillis / 1000) / 60) % 60);
		if (hours / 24 > 1) {
			text = "订购剩余" + (hours / 24) + "天" + (hours % 24) + "小时" + minutes + "分";
		} else if (hours / 24 <= 1 && hours > 1) {
			text = "订购剩余" + hours + "小时" + minutes + "分";
		} else if (hours <= 1) {
			text = "订购剩余" + ((remainingMillis / 1000) / 60) + "分";
		}
		return text;
	}

	/**
	 * Same layout as formatDuration with a separator chosen by the caller: 3725 with ":" gives
	 * "01:02:05". Hours past 99 print in full.
	 */
	public static String formatSecondsWithUnit(int remainingSeconds, String unit) {
		String text = "";
		int hours = remainingSeconds / 3600;
		if (hours == 0) {
			text += "00" + unit;
		} else if (hours <= 9) {
			text += "0" + hours + unit;
		} else {
			text += hours + unit;
		}
		int remainingAfterHours = remainingSeconds % 3600;
		int minutes = remainingAfterHours / 60;
		if (minutes == 0) {
			text += "00" + unit;
		} else if (minutes <= 9) {
			text += "0" + minutes + unit;
		} else {
			text += minutes + unit;
		}
		int seconds = remainingSeconds % 60;
		if (seconds == 0) {
			text += "00";
		} else if (seconds <= 9) {
			text += "0" + seconds;
		} else {
			text += seconds;
		}
		return text;
	}

	/**
	 * 获得当前时间到endTime之间的毫秒数
	 * 
	 * @param endTime
	 *            目标时间(yyyy-MM-dd HH:mm:ss)
	 * @return 毫秒数
	 */
	public static long getMillisUntilDateTime(String endTime) {
		// 目标时间的毫秒数
		long targetTimeMillis = parseTimeMillis(endTime, FORMAT_FULL_DATETIME);
		// 当前时间的毫秒数
		long currentTimeMillis = parseTimeMillis(formatDate(new Date(), FORMAT_FULL_DATETIME), FORMAT_FULL_DATETIME);
		// The current time is formatted and parsed again to drop milliseconds, so the result is in
		// whole seconds. It is negative once endTime has passed, and an unparsable endTime counts
		// as 0.
		return targetTimeMillis - currentTimeMillis;
	}

	/**
	 * 获得当前时间到目标时间之间的毫秒数(yyyy-MM-dd HH:mm)
	 */
	public static long getMillisUntilMinute(String time) {
		// 目标时间的毫秒数
		long target = parseTimeMillis(time, FORMAT_DATETIME);

		// Same approach truncated to the minute, so the seconds of both times are ignored.
		long current = parseTimeMillis(formatDate(new Date(), FORMAT_DATETIME), FORMAT_DATETIME);
		return target - current;
	}

	/**
	 * 请求系统时间
	 */
	public static void requestServerTime(Context context) {
		// Nothing is returned here; ServerTimeListener.onSuccess updates serverTimeOffset when
		// SystemApiImpl delivers the server time.
		SystemApiImpl.getInstance(context).getSystemTime(PlayerState.CONNECT_TIMEOUT, PlayerState.READ_TIMEOUT,
				new ServerTimeListener());
	}

	/**
	 * 获取矫正时间
	 */
	public static long getCorrectedTime() {
		// Until a successful server response, the offset is 0 and this equals the local clock.
		return System.currentTimeMillis() + serverTimeOffset;
	}

	/**
	 * 记录时间
	 */
	public static long recordSyncTime() {
		long time = System.currentTimeMillis();
		PlayerState.setLastSyncTime(time);
		return time;
	}

	/**
	 * 获取时间差
	 */
	public static long getElapsedSinceSync() {
		// Before any recordSyncTime call the stored time is 0, so the result is the whole current
		// epoch time.
		return System.currentTimeMillis() - PlayerState.getLastSyncTime();
	}

	public interface TimeCallback {
		public void onTimeReceived(long time);
	}

	public interface StringCallback {
		public void onValue(String s);
	}
}
