/*
 * Receives Baidu location fixes and stores latitude and longitude as strings in static AppContext
 * fields for other code to read. Null fixes are ignored, and the stored context is not used by the
 * callback.
 */
package com.ralvavio.formwork.listener;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.zero.tools.debug.Logs;

/**
 * 百度定位回调：把收到的经纬度存到 AppContext
 */
public class LocationReceiver implements BDLocationListener {

	final Context context;

	public LocationReceiver(Context context) {
		this.context = context;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			return;
		}
		AppContext.latitude = String.valueOf(location.getLatitude());
		AppContext.longitude = String.valueOf(location.getLongitude());
		Logs.i("定位: " + AppContext.latitude + "," + AppContext.longitude + " " + location.getAddrStr());
	}
}
