/*
 * Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), an outside service
 * not served here. There is no positioning: each start() reports one location, taken from the system
 * properties "stubs.location.latitude" and "stubs.location.longitude" (degrees) and
 * "stubs.location.address", to every registered listener on the main looper. Without them it reports
 * the plain stand-in point 39.9042 N, 116.4074 E, whose address says it is a stand-in. stop() drops a
 * report not yet delivered. The scan span is not repeated: one report per start().
 */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

	static final double DEFAULT_LATITUDE = 39.9042;
	static final double DEFAULT_LONGITUDE = 116.4074;
	static final String DEFAULT_ADDRESS = "stand-in location (set stubs.location.latitude/longitude)";

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			BDLocation location = currentLocation();
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(location);
			}
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void setLocOption(LocationClientOption option) {
		if (option != null) {
			this.option = option;
		}
	}

	public void start() {
		started = true;
		handler.removeCallbacks(report);
		handler.post(report);
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}

	private BDLocation currentLocation() {
		double latitude = doubleProperty("stubs.location.latitude", DEFAULT_LATITUDE);
		double longitude = doubleProperty("stubs.location.longitude", DEFAULT_LONGITUDE);
		String address = option.isNeedAddress ? System.getProperty("stubs.location.address", DEFAULT_ADDRESS) : null;
		return new BDLocation(latitude, longitude, address);
	}

	private static double doubleProperty(String name, double fallback) {
		String value = System.getProperty(name);
		if (value == null) {
			return fallback;
		}
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
