/*
 * Fills the network getters with values from the current Wi-Fi connection, takes the serial from
 * Build.SERIAL, and gets the IPv4 address from DefaultGatherDeviceInfo's static lookup. One lazily
 * created instance keeps the first Context. Each getter re-reads WifiInfo, so values reflect the
 * moment of the call.
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * 默认的网络信息采集：本机没有有线电视调谐器，CABLE 的频点、信号强度和信号质量取当前 WIFI 连接的
 * 频率（MHz）、信号强度（dBm）和信号等级（0-100）；ETH 的带宽取连接速率（Mbps），IP 为本机 IPv4 地址。
 * 时延（AW）和 TTL 需要向目标服务器测量，本机不测，为空串。
 */
public class DefaultGatherNetInfo extends IGatherNetInfo {

	private static volatile DefaultGatherNetInfo mInstance;

	private DefaultGatherNetInfo(Context context) {
		this.context = context;
	}

	/**
	 * Later calls return the first instance and ignore their context argument.
	 */
	public static synchronized DefaultGatherNetInfo getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DefaultGatherNetInfo(context);
		}
		return mInstance;
	}

	@SuppressWarnings("deprecation")
	@Override
	public String getDEVSN() {
		return Build.SERIAL;
	}

	@Override
	public String getFREQ() {
		WifiInfo info = wifiInfo();
		// Frequency in MHz, for example "2437" on a 2.4 GHz channel or "5180" on 5 GHz.
		return info == null ? "" : String.valueOf(info.getFrequency());
	}

	@Override
	public String getSS() {
		WifiInfo info = wifiInfo();
		return info == null ? "" : String.valueOf(info.getRssi());
	}

	@SuppressWarnings("deprecation")
	@Override
	public String getSQ() {
		WifiInfo info = wifiInfo();
		// calculateSignalLevel with 101 levels maps the RSSI onto a scale from 0 to 100.
		return info == null ? "" : String.valueOf(WifiManager.calculateSignalLevel(info.getRssi(), 101));
	}

	@Override
	public String getBW() {
		WifiInfo info = wifiInfo();
		// Link speed in Mbps, for example "866". WifiInfo reports -1 when the speed is unknown.
		return info == null ? "" : String.valueOf(info.getLinkSpeed());
	}

	@Override
	public String getIP() {
		return DefaultGatherDeviceInfo.getLocalIpAddress();
	}

	@Override
	public String getAW() {
		return "";
	}

	@Override
	public String getTTL() {
		return "";
	}

	@SuppressWarnings("deprecation")
	WifiInfo wifiInfo() {
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm == null ? null : wm.getConnectionInfo();
	}
}
