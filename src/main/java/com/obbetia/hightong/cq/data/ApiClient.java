package com.obbetia.hightong.cq.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obbetia.hightong.cq.util.OauthUtil;

/**
 * Login state (prefs "user") and the checks the player makes: WeChat installed, the Vitamio
 * plugin package installed and its version ("00" = up to date) and the CPU code that picks the
 * plugin download.
 */
public class ApiClient {
	public static final String WECHAT_PACKAGE = "com.tencent.mm";
	public static final String VITAMIO_PACKAGE = "io.vov.vitamio";
	/** 可用的最低插件版本 */
	public static final int VITAMIO_VERSION = 1;

	public boolean isLogin(Context context) {
		return OauthUtil.getBoolean(context, "islogin");
	}

	public boolean isQqLogin(Context context) {
		return OauthUtil.getBoolean(context, "isqqlogin");
	}

	public boolean checkWeixin(Context context) {
		try {
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public boolean checkVitamio(Context context) {
		try {
			context.getPackageManager().getPackageInfo(VITAMIO_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** "00" 表示插件版本可用，"01" 表示需要更新 */
	public String getVitamioVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(VITAMIO_PACKAGE, 0).versionCode >= VITAMIO_VERSION ? "00" : "01";
		} catch (PackageManager.NameNotFoundException e) {
			return "01";
		}
	}

	/** 60/61 ARMv6（无/有 VFP），70/71 ARMv7（无/有 NEON） */
	public String getCpuCode() {
		String abi = Build.CPU_ABI == null ? "" : Build.CPU_ABI;
		if (abi.startsWith("armeabi-v7") || abi.startsWith("arm64") || abi.startsWith("x86")) {
			return "71";
		}
		return abi.equals("armeabi") ? "61" : "70";
	}
}
