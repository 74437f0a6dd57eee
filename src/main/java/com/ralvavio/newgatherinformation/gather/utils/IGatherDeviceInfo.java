/*
 * Abstract set of string getters that a collector implements to report device data. It also
 * carries a public Context that the caller assigns before use, and a static MAC lookup shared by
 * implementations. DefaultGatherDeviceInfo's getEthMac delegates to that lookup.
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 整机信息采集接口：第三方可继承本类提供自己的采集值，通过 UserManager.setDevicesCustomGather 设置；
 * 不设置时使用 DefaultGatherDeviceInfo 从系统读取。context 由 UserManager 在设置时赋值。
 */
public abstract class IGatherDeviceInfo {

	/**
	 * Not set by this class. Implementations read system services through it, so it must be
	 * assigned before any getter that uses it runs.
	 */
	public Context context;

	public abstract String getAFLASH();

	public abstract String getARAM();

	public abstract String getASD();

	public abstract String getBCAMR();

	public abstract String getCHIPID();

	public abstract String getCMMAC();

	public abstract String getDEVSN();

	public abstract String getEthMac();

	public abstract String getFCAMR();

	public abstract String getHWVER();

	public abstract String getIMEI();

	public abstract String getINID();

	public abstract String getIP();

	public abstract String getLOCATION();

	public abstract String getMANU();

	public abstract String getMID();

	public abstract String getModel();

	public abstract String getNETTYPE();

	public abstract String getOP();

	public abstract String getOSTYPE();

	public abstract String getOSVER();

	public abstract String getRES();

	public abstract String getSCSN();

	public abstract String getSDCARD();

	public abstract String getSWVER();

	public abstract String getTFLASH();

	public abstract String getTRAM();

	public abstract String getWIFIMAC();

	public abstract String getWIFISSID();

	public abstract String getWSTR();

	/**
	 * 本机有线网卡（eth0，没有时为第一个有硬件地址的网卡）的 MAC 地址，格式 xx:xx:xx:xx:xx:xx；读不到时为空串
	 */
	public static String getLocalMacAddress() {
		try {
			String found = "";
			// Formats each interface's hardware address and returns eth0's address at once.
			// Otherwise it keeps the first formatted address as the fallback. Interfaces with a
			// null or empty address, such as loopback, are skipped.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				if (mac == null || mac.length == 0) {
					continue;
				}
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					if (sb.length() > 0) {
						sb.append(':');
					}
					// Masking with 0xff turns a signed byte such as -1 into 255, printed as "ff"
					// instead of "ffffffff". The %02x format pads 0x0a to "0a".
					sb.append(String.format("%02x", b & 0xff));
				}
				if ("eth0".equals(ni.getName())) {
					return sb.toString();
				}
				if (found.length() == 0) {
					found = sb.toString();
				}
			}
			return found;
		} catch (Exception e) {
			// Any exception, including one thrown mid-loop, gives an empty string even if a
			// fallback address was already found.
			return "";
		}
	}
}
