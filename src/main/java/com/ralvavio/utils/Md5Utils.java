/*
 * Offers a mainland mobile-number pattern check and two encodings of an MD5 digest. getMD5 hashes
 * the UTF-8 bytes and formats the 16-byte digest as 32 lowercase hex characters through
 * toHexString. getMD5Decimal hashes the platform-default bytes and joins each signed byte's
 * decimal value through bytesToString.
 */
package com.ralvavio.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * Check传入的字符串是否为中国大陆范围内的手机号码
	 * 
	 * @param num
	 *            输入的字符串
	 * @return true：手机；false；其他
	 */
	public static boolean isMobileNumber(String num) {
		if (TextUtils.isEmpty(num))
			return false;

		// matches() tests the whole string: a 1, then a digit from 3 to 9, then nine more digits,
		// 11 in all. For example, 13812345678 passes and 12812345678 fails.
		String reg = "[1][3-9]\\d{9}";
		return num.matches(reg);
	}

	/**
	 * 获取MD5字符串(32位)
	 * 
	 * @param str
	 * @return
	 */
	public static String getMD5(String str) {
		Log.e("getMD5","getMD5");
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(str.getBytes("utf-8"));
			return toHexString(messageDigest.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only when MD5 or UTF-8 is unavailable; callers get null instead of an exception.
		return null;
	}

	/**
	 * 普通归档 MD5 to 16进制
	 * 
	 * @param bs
	 * @return
	 */
	private static String toHexString(byte[] bs) {
		char[] chars = new char[32];
		int i, j, k = 0;

		// An MD5 digest is 16 bytes, so 32 chars suffice, high nibble first. Byte -1 is
		// sign-extended into j, but masking with 0xf still gives 'f','f'.
		for (i = 0; i < 16; i++) {
			j = bs[i];
			chars[k++] = HEX_DIGITS[j >>> 4 & 0xf];
			chars[k++] = HEX_DIGITS[j & 0xf];
		}

		return new String(chars);
	}

	/**
	 * 10 进制
	 * 
	 * @param strPass
	 * @return
	 * @throws NoSuchAlgorithmException
	 */
	public static String getMD5Decimal(String strPass)
			throws NoSuchAlgorithmException {
		String strResult = "";
		MessageDigest messageDigest = null;
		messageDigest = MessageDigest.getInstance("MD5");
		messageDigest.update(strPass.getBytes());
		strResult = bytesToString(messageDigest.digest());
		return strResult;
	}

	private static String bytesToString(byte[] messageDigest) {
		StringBuffer buf = new StringBuffer();
		// Bytes are signed and appended in decimal, so the result can hold minus signs and has no
		// fixed length. For example, bytes {-1, 16} give "-116".
		for (int i = 0; i < messageDigest.length; i++) {
			buf.append(messageDigest[i]);
		}
		return buf.toString();
	}
}
