/*
 * Stand-in for the Baidu location SDK's location (com.baidu.location.BDLocation): one fix as the
 * LocationClient stand-in reports it.
 */
package com.baidu.location;

public class BDLocation {

	private final double latitude;
	private final double longitude;
	private final String addrStr;

	BDLocation(double latitude, double longitude, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.addrStr = addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Null unless the options asked for the address. */
	public String getAddrStr() {
		return addrStr;
	}
}
