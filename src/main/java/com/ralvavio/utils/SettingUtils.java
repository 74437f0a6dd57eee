/*
 * Stores app settings in the "SettingConfig" preferences file and decides upgrades from a server
 * software list. It holds the Wi-Fi update-check flag and a per-user last sign-in timestamp keyed
 * by username plus "_signInTime". It also compares server version codes with
 * AppUtils.getVersionCode to find an available or forced upgrade. isSignedInToday reads what
 * saveSignInTime wrote, so both need the same username and a millisecond timestamp.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvavio.bean.SoftWare;
import com.zero.tools.debug.Logs;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 配置pref存储相关工具类
 * 
 */
public class SettingUtils {

	public static final String PREFS_NAME = "SettingConfig";

	public static final String KEY_CHECK_WIFI = "checkWifi";

	/**
	 * 获取Wifi环境下是否检测更新计算的配置
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isCheckWifi(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// An absent key counts as enabled, so checking is on until setCheckWifi stores false.
		if (prefs.contains(KEY_CHECK_WIFI)) {
			return prefs.getBoolean(KEY_CHECK_WIFI, true);
		}

		return true;
	}

	/**
	 * 更改Wifi环境下是否检测更新计算的配置
	 * 
	 * @param context
	 * @param checked
	 */
	public static void setCheckWifi(Context context, boolean checked) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(KEY_CHECK_WIFI, checked).commit();
	}

	public static final String SIGN_IN_TIME_SUFFIX = "_signInTime";

	public static boolean isSignedInToday(Context context, String username) {

		boolean result = false;
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		Logs.i(prefs.contains(username + SIGN_IN_TIME_SUFFIX) + "");
		if (prefs.contains(username + SIGN_IN_TIME_SUFFIX)) {

			long signInTimeStamp = prefs.getLong(username + SIGN_IN_TIME_SUFFIX, 0);
			
			// Builds midnight of the current day in the device's default time zone by zeroing
			// hour, minute and second on the current time.
			Calendar calendar = Calendar.getInstance(Locale.CHINA);
			calendar.set(Calendar.HOUR_OF_DAY,0);
			calendar.set(Calendar.MINUTE,0);
			calendar.set(Calendar.SECOND,0);
			long todayTimeStamp = calendar.getTimeInMillis();
			
			Logs.i(signInTimeStamp + " - " + todayTimeStamp + " = "
					+ (signInTimeStamp - todayTimeStamp));
			
			// A sign-in at 08:00 today is at or after today's midnight and counts; one at 23:00
			// yesterday does not.
			result = (signInTimeStamp >= todayTimeStamp);
		}

		return result;
	}

	/**
	 * 登陆成功，保存登陆时间
	 * 
	 * @param context
	 * @param timeStamp
	 */
	public static void saveSignInTime(Context context,String username, long timeStamp) {

		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putLong(username + SIGN_IN_TIME_SUFFIX, timeStamp).commit();
	}
	
	/**
	 * 判断是否有更新;
	 * @param context
	 * @param softwareList
	 * @return 有更新时，返回更新的SoftWare，否则返回null
	 */
	public static SoftWare findUpdateSoftWare(Context context, List<SoftWare> softwareList) {
        SoftWare updateSoftWare = null;
        boolean isNeedUpdate = false;
        // Only software entries whose package name equals this app's are considered.
        String packageName = context.getApplicationInfo().packageName;

        int localAppVersion = 0;
        localAppVersion = AppUtils.getVersionCode(context);
        // The loop stops at the first matching entry whose numeric version code exceeds the
        // installed one; lower, null or unparsable codes are skipped. For example, installed 12
        // with entries 10 and 15 returns the 15 entry.
        for (int i = 0; i < softwareList.size(); i++) {
            updateSoftWare = softwareList.get(i);
            String softPkgName = updateSoftWare.getPackageName();//软件包名
            if (packageName == null || !packageName.equals(softPkgName)) {
                continue;
            }
            String versionCodeStr = updateSoftWare.getVersionCode();//新版本号
            try {
                if (versionCodeStr != null && Integer.parseInt(versionCodeStr) > localAppVersion) {
                    isNeedUpdate = true;
                    break;
                } else {
                    Logs.i("");
                }
            } catch (Exception e) {
                Logs.e("isNeedUpdate Exception\n" + e.getLocalizedMessage());
            }
        }
        // updateSoftWare holds whichever entry was examined last, so the flag, not the variable,
        // decides whether anything is returned.
        if (isNeedUpdate) {
            return updateSoftWare;
        }
        return null;
    }
	
	/**
	 * 判断是否是强制升级
	 * @param softWare
	 * @return
	 */
	public static boolean isForceUpgrade(Context context, SoftWare softWare){
		
		boolean isForce = false;
	        int localAppVersion = 0;
	        localAppVersion = AppUtils.getVersionCode(context);
	        String versionCodeStr = softWare.getForceUpgradeVersion();
	        try {
	            // Forced when the required version exceeds the installed code. For example,
	            // required 10 with installed 9 gives true, and installed 10 gives false; a null or
	            // non-numeric value gives false.
	            if ((versionCodeStr != null) && (Integer.parseInt(versionCodeStr)>localAppVersion )) {
	                 isForce = true;
	            } 
	        } catch (Exception e) {
	            Logs.e("get MinVersion Exception\n" + e.getLocalizedMessage());
	        }
		return isForce;
	}
}
