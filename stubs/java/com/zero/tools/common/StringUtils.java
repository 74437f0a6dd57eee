/*
 * Stand-in for the com.zero.tools common string helper the app imports (not served by any
 * registry): the emptiness test its callers use.
 */
package com.zero.tools.common;

public final class StringUtils {

	private StringUtils() {
	}

	/** True for null and for "". */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
