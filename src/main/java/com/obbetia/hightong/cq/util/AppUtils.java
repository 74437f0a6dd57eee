/*
 * Null-safe checks of user input against fixed regular expressions, a parser for bound flags, and
 * a mapping from avatar numbers to drawable resources. The is* and check* methods delegate to the
 * matching isValid* methods.
 */
package com.obbetia.hightong.cq.util;

import com.obbetia.hightong.cq.R;

import java.util.regex.Pattern;

/** 输入校验与头像资源 */
public class AppUtils {
	private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
	/**
	 * Exactly eleven digits, the first being 1.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
	/**
	 * Exactly six digits.
	 */
	private static final Pattern CHECK_CODE = Pattern.compile("^\\d{6}$");
	/** 6 到 16 位字母或数字 */
	private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

	/**
	 * Null returns false instead of throwing.
	 */
	public static boolean isValidEmail(String s) {
		return s != null && EMAIL.matcher(s).matches();
	}

	public static boolean isValidMobile(String s) {
		return s != null && MOBILE.matcher(s).matches();
	}

	public static boolean isValidCheckCode(String s) {
		return s != null && CHECK_CODE.matcher(s).matches();
	}

	public static boolean isValidPassword(String s) {
		return s != null && PASSWORD.matcher(s).matches();
	}

	public static boolean isEmail(String s) {
		return isValidEmail(s);
	}

	public static boolean isMobile(String s) {
		return isValidMobile(s);
	}

	public static boolean isCheckCode(String s) {
		return isValidCheckCode(s);
	}

	public static boolean isPassword(String s) {
		return isValidPassword(s);
	}

	public static boolean checkPassword(String s) {
		return isValidPassword(s);
	}

	/** "1"/"true" 表示已绑定 */
	public static boolean isFlagSet(String flag) {
		// "true" matches in any case, such as TRUE; null and every other value give false.
		return "1".equals(flag) || "true".equalsIgnoreCase(flag);
	}

	/** 头像编号 "1"、"2" 对应 headicon1、headicon2，其他为 headicon1 */
	public static int getIconResId(String id) {
		// Only "2" selects headicon2; null, "1" and any other value fall back to headicon1.
		return "2".equals(id) ? R.drawable.headicon2 : R.drawable.headicon1;
	}

	public static int getIconResource(String id) {
		return getIconResId(id);
	}
}
