package com.obbetia.hightong.cq.api;

import android.content.Context;

/** The same login state as data.ApiClient, under the names UserPage uses. */
public class ApiClient extends com.obbetia.hightong.cq.data.ApiClient {
	public boolean isLoggedIn(Context context) {
		return isLogin(context);
	}

	public boolean isQQLoggedIn(Context context) {
		return isQqLogin(context);
	}
}
