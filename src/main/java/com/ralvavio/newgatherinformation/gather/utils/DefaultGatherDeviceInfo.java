/*
 * Reads device identity, storage, memory, Wi-Fi, telephony, display, camera and software data from
 * Android system services, and returns each value as a string. One lazily created instance keeps
 * the first Context it was given, and each getter queries the system afresh on every call. Shared
 * helpers fetch the memory snapshot, the current Wi-Fi connection and camera sensor sizes. The
 * IPv4 lookup is static so that DefaultGatherNetInfo can reuse it. Failures while reading the IP,
 * camera, IMEI or app version fall back to an empty string.
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Size;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 默认的整机信息采集：从系统读取本机的硬件、存储、内存、网络和软件信息。
 * 容量和内存以字节数表示；机顶盒才有的值（智能卡号、入网ID、CM MAC）在本机上为空串。
 */
public class DefaultGatherDeviceInfo extends IGatherDeviceInfo {

	/**
	 * Single shared instance, published through volatile and created only inside the synchronized
	 * getInstance.
	 */
	private static volatile DefaultGatherDeviceInfo mInstance;

	private DefaultGatherDeviceInfo(Context context) {
		this.context = context;
	}

	/**
	 * Creates the instance on the first call only. Later calls ignore their context argument and
	 * return the object bound to the first context passed in.
	 */
	public static synchronized DefaultGatherDeviceInfo getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DefaultGatherDeviceInfo(context);
		}
		return mInstance;
	}

	@Override
	public String getMANU() {
		return Build.MANUFACTURER;
	}

	@Override
	public String getModel() {
		return Build.MODEL;
	}

	@Override
	public String getMID() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@Override
	public String getCHIPID() {
		return Build.BOARD;
	}

	@Override
	public String getHWVER() {
		return Build.HARDWARE;
	}

	@SuppressWarnings("deprecation")
	@Override
	public String getDEVSN() {
		// Deprecated, and on recent Android releases ordinary apps get Build.UNKNOWN here instead
		// of a real serial.
		return Build.SERIAL;
	}

	@Override
	public String getSCSN() {
		return "";
	}

	@Override
	public String getINID() {
		return "";
	}

	@Override
	public String getCMMAC() {
		return "";
	}

	@Override
	public String getEthMac() {
		return getLocalMacAddress();
	}

	@Override
	public String getTRAM() {
		// totalMem and availMem are byte counts. If ActivityManager is unavailable, memoryInfo
		// returns an unfilled MemoryInfo, so both read 0.
		return String.valueOf(memoryInfo().totalMem);
	}

	@Override
	public String getARAM() {
		return String.valueOf(memoryInfo().availMem);
	}

	@Override
	public String getTFLASH() {
		// Total bytes of the internal data partition, for example "32000000000". getAFLASH reads
		// the free bytes of the same path.
		return String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes());
	}

	@Override
	public String getAFLASH() {
		return String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes());
	}

	/**
	 * 外部存储（SD卡）总容量，未挂载时为 0
	 */
	@Override
	public String getSDCARD() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// Returns the string "0" rather than an empty string, so the field stays numeric when
			// no card is mounted.
			return "0";
		}
		return String.valueOf(new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes());
	}

	/**
	 * 应用数据目录的可用空间
	 */
	@Override
	public String getASD() {
		File dir = context.getFilesDir();
		// getUsableSpace accounts for write restrictions, so it can be smaller than the free byte
		// count of the same volume. It gives 0 when the path cannot be read.
		return String.valueOf(dir.getUsableSpace());
	}

	@Override
	public String getWIFIMAC() {
		WifiInfo info = wifiInfo();
		// A null WifiInfo gives an empty string. Without the needed access, Android returns a
		// placeholder MAC rather than the real one.
		return info == null ? "" : info.getMacAddress();
	}

	@Override
	public String getWIFISSID() {
		WifiInfo info = wifiInfo();
		// getSSID wraps a UTF-8 network name in double quotes, so "home" comes back as "\"home\"".
		// With no connection it returns <unknown ssid>.
		return info == null ? "" : info.getSSID();
	}

	/**
	 * WIFI 信号强度（dBm）
	 */
	@Override
	public String getWSTR() {
		WifiInfo info = wifiInfo();
		// RSSI in dBm, normally negative, for example "-55".
		return info == null ? "" : String.valueOf(info.getRssi());
	}

	@SuppressWarnings("deprecation")
	@Override
	public String getIMEI() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// getDeviceId throws SecurityException when the app lacks phone-state permission, and
			// the catch turns that into an empty string. It can also return null.
			return tm == null ? "" : tm.getDeviceId();
		} catch (SecurityException e) {
			return "";
		}
	}

	/**
	 * 屏幕分辨率，宽*高
	 */
	@Override
	public String getRES() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Width first, then height, for example "1080*2340" on a portrait phone. The order follows
		// the current orientation.
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	@Override
	public String getFCAMR() {
		return cameraResolution(CameraCharacteristics.LENS_FACING_FRONT);
	}

	@Override
	public String getBCAMR() {
		return cameraResolution(CameraCharacteristics.LENS_FACING_BACK);
	}

	@Override
	public String getOSTYPE() {
		return "Android";
	}

	@Override
	public String getOSVER() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 本应用的版本名
	 */
	@Override
	public String getSWVER() {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// versionName is null when the manifest declares none. Any lookup failure gives an
			// empty string.
			return info.versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 当前联网方式，如 WIFI、MOBILE；未联网为空串
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String getNETTYPE() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// getTypeName yields names such as "WIFI" or "MOBILE". When there is no active network,
		// the result is an empty string.
		return info == null ? "" : info.getTypeName();
	}

	/**
	 * 运营商代码（MCC+MNC）
	 */
	@Override
	public String getOP() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Three-digit MCC followed by a two- or three-digit MNC, and empty when not registered on
		// a network.
		return tm == null ? "" : tm.getNetworkOperator();
	}

	/**
	 * 本应用不取定位，位置坐标为空串
	 */
	@Override
	public String getLOCATION() {
		return "";
	}

	@Override
	public String getIP() {
		return getLocalIpAddress();
	}

	/**
	 * 第一个非回环的 IPv4 地址，没有时为空串
	 */
	static String getLocalIpAddress() {
		try {
			// Walks interfaces and their addresses in enumeration order and returns the first
			// non-loopback IPv4 address. When Wi-Fi and mobile are both up, the result therefore
			// depends on that order. IPv6 addresses are skipped.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// getNetworkInterfaces can throw SocketException. The error is logged and an empty
			// string is returned.
			MyLog.e("DefaultGatherDeviceInfo", "读取IP失败：" + e);
		}
		return "";
	}

	ActivityManager.MemoryInfo memoryInfo() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am != null) {
			// Fills info in place. Without the service, every field stays at its default of 0.
			am.getMemoryInfo(info);
		}
		return info;
	}

	@SuppressWarnings("deprecation")
	WifiInfo wifiInfo() {
		// Looks up WifiManager through the application context, so the service does not hold on to
		// an Activity.
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm == null ? null : wm.getConnectionInfo();
	}

	/**
	 * 指定朝向的摄像头像素阵列大小，宽*高；没有该摄像头时为空串
	 */
	String cameraResolution(int facing) {
		try {
			CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
			// Returns the first camera whose facing matches and that reports a sensor size. A
			// camera-service exception, or a null CameraManager causing a NullPointerException,
			// lands in the catch and gives an empty string.
			for (String id : cm.getCameraIdList()) {
				CameraCharacteristics c = cm.getCameraCharacteristics(id);
				Integer lens = c.get(CameraCharacteristics.LENS_FACING);
				Size size = c.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
				if (lens != null && lens == facing && size != null) {
					// Sensor pixel array as width*height, for example "4032*3024".
					return size.getWidth() + "*" + size.getHeight();
				}
			}
		} catch (Exception e) {
			MyLog.e("DefaultGatherDeviceInfo", "读取摄像头失败：" + e);
		}
		return "";
	}
}
