/*
 * Application subclass whose onCreate runs once per process. It touches the Umeng social service,
 * configures the global Universal Image Loader, initializes the Baidu map SDK, and builds the
 * Baidu location client with a LocationReceiver listener, a geofence client and the vibrator
 * service. Location starts only when startLocation applies the option settings and starts the
 * client. It also holds the static session and coordinates shared across the app, plus helpers for
 * network type, ringer mode, GPS state, API level, package info and hex MD5 hashing.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import com.baidu.location.GeofenceClient;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.ralvavio.formwork.listener.LocationReceiver;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.common.StringUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppContext extends Application {

	// 网络的类型
	public static final int NET_WIFI = 1;

	public static final int NET_MOBILE = 2;

	public static final int NET_CMNET = 3;

	/**
	 * Static and shared across the process; hasSession treats both null and empty as having no
	 * session.
	 */
	public static String session;

	// 十六进制字符
	static char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * 纬度
	 */
	public static String latitude = "0.0";
	/**
	 * 经度
	 */
	public static String longitude = "0.0";

	/**
	 * Created in onCreate. startLocation and configureLocation assume onCreate has already run,
	 * while stopLocation checks for null.
	 */
	public LocationClient locationClient;
	// 地理范围客户端
	public GeofenceClient geofenceClient;

	public LocationReceiver locationListener;

	public Vibrator vibrator;
	/**
	 * 定位初始化
	 */
	public boolean initialized = false;
	/**
	 * 定位参数
	 */
	private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private String coordType = "bd09ll";
	/**
	 * Interval in milliseconds between location requests, passed to setScanSpan. It is public, and
	 * the option is rebuilt on every start, so a change made before startLocation takes effect.
	 */
	public int scanSpan = 6000;

	@Override
	public void onCreate() {
		super.onCreate();
		// 友盟
		UMServiceFactory.getUMSocialService("com.umeng.share");

		// 初始化图片加载器
		initImageLoader(getApplicationContext());

		// 百度地图
		SDKInitializer.initialize(this);

		// The client and the listener use the application context, so neither is tied to an
		// activity.
		locationClient = new LocationClient(getApplicationContext());
		// 百度定位
		locationListener = new LocationReceiver(getApplicationContext());

		// 注册定位服务
		locationClient.registerLocationListener(locationListener);
		geofenceClient = new GeofenceClient(getApplicationContext());
		vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

	}

	/**
	 * 开始定位
	 */
	public void startLocation() {
		// Options are rebuilt and applied on every call, so a later change to scanSpan is used on
		// the next start.
		configureLocation();
		locationClient.start();
	}

	/**
	 * 停止定位
	 */
	public void stopLocation() {
		if (locationClient != null) {
			locationClient.stop();
		}
	}

	public boolean hasSession() {
		return !"".equals(session) && session != null;
	}

	public boolean hasLocation() {
		// Coordinates are kept as strings. The "0.0" defaults mean no fix yet, so a real reading
		// of exactly "0.0" in either field also counts as no location.
		return !"0.0".equals(latitude) && !"0.0".equals(longitude);
	}

	/**
	 * 定位配置
	 */
	private void configureLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(locationMode);
		option.setCoorType(coordType);
		option.setScanSpan(scanSpan);
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		locationClient.setLocOption(option);
	}

	/**
	 * 是否正常
	 * 
	 * @return
	 */
	public boolean isRingerNormal() {
		return ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}

	/**
	 * 网络连接管理
	 * 
	 * @return
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// A network that is still connecting also counts as connected.
		return ni != null && ni.isConnectedOrConnecting();
	}

	public static boolean isGpsEnabled(Context context) {
		LocationManager lm = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
		return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * 获取当前网络类型
	 * 
	 * @return 0：没有网络 1：WIFI网络 2：WAP网络 3：NET网络
	 */
	public int getNetworkType() {
		// Example: a mobile network whose extra info is "CMNET" lowercases to "cmnet" and returns
		// 3. Any other non-empty extra info returns 2, and empty extra info on mobile stays 0.
		// Wi-Fi returns 1, and no active network or any other type returns 0.
		int netType = 0;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo == null) {
			return netType;
		}
		int nType = networkInfo.getType();
		if (nType == ConnectivityManager.TYPE_MOBILE) {
			String extraInfo = networkInfo.getExtraInfo();
			if (!StringUtils.isEmpty(extraInfo)) {
				if (extraInfo.toLowerCase().equals("cmnet")) {
					netType = NET_CMNET;
				} else {
					netType = NET_MOBILE;
				}
			}
		} else if (nType == ConnectivityManager.TYPE_WIFI) {
			netType = NET_WIFI;
		}
		return netType;
	}

	/**
	 * 判断android的版本
	 * 
	 * @param apiCode
	 * @return
	 */
	public static boolean isApiLevelAtLeast(int apiCode) {
		return Build.VERSION.SDK_INT >= apiCode;
	}

	public PackageInfo getPackageInfo2() {
		PackageInfo info = null;
		// Never returns null: if the lookup fails, an empty PackageInfo with default fields is
		// returned.
		try {
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}
		if (info == null) {
			info = new PackageInfo();
		}
		return info;
	}

	/**
	 * Weak-reference memory cache, 5 threads, and LIFO ordering so the newest requests load first.
	 * The disk cache is capped at 50 MB and 100 files, with MD5-named files. The default display
	 * options cache each image both in memory and on disk.
	 */
	public static void initImageLoader(Context context) {
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(5).threadPriority(7)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
				.denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache()).memoryCacheSize(2 * 1024 * 1024)
				.memoryCacheSizePercentage(13).diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100).defaultDisplayImageOptions(defaultOptions).writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 密码盐值md5加密
	 * 
	 * @param password
	 * @param salt
	 * @return
	 * @throws NoSuchAlgorithmException
	 */
	public String getSaltedMd5(String password, String salt) throws NoSuchAlgorithmException {
		// Hashes twice, md5(md5(password) + salt), and each step produces lowercase hex.
		String passwordMd5 = getMd5(password);
		StringBuilder passwordBuilder = new StringBuilder(String.valueOf(passwordMd5));
		passwordBuilder.append(salt);
		return getMd5(passwordBuilder.toString());
	}

	/**
	 * 密码md5加密
	 * 
	 * @param password
	 * @return
	 */
	public static String getMd5(String password) {
		Log.e("getMD5", "getMD5");
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// The text is encoded as UTF-8 before hashing; on either caught exception the method
			// returns null.
			digest.update(password.getBytes("utf-8"));
			return toHexString(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String toHexString(byte[] b) {
		// Expects a 16-byte MD5 digest and writes two hex characters per byte, high nibble first.
		// The & 0xf after >>> drops the sign bits that come from promoting the byte to int; for
		// example, byte 0xAB (-85) gives 'a' then 'b'.
		char[] buf = new char[32];
		int k = 0;
		for (int i = 0; i < 16; i++) {
			byte byte0 = b[i];
			buf[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
			buf[k++] = HEX_DIGITS[byte0 & 0xf];
		}
		return new String(buf);
	}
}
