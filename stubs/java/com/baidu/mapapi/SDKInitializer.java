/*
 * Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi.SDKInitializer), an outside service
 * not served here: there is no map engine to start, so initialize does nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

	private SDKInitializer() {
	}

	public static void initialize(Context context) {
	}
}
