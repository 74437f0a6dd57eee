/*
 * Abstract string getters for network measurements that a collector supplies, with a public
 * Context the caller sets before use. DefaultGatherNetInfo is the built-in implementation and
 * reads Wi-Fi data.
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.content.Context;

/**
 * 网络信息采集接口：第三方可继承本类提供自己的采集值，通过 UserManager.setNetInfoGather 设置；
 * 不设置时使用 DefaultGatherNetInfo 从系统读取。context 由 UserManager 在设置时赋值。
 */
public abstract class IGatherNetInfo {

	public Context context;

	public abstract String getAW();

	public abstract String getBW();

	public abstract String getDEVSN();

	public abstract String getFREQ();

	public abstract String getIP();

	public abstract String getSQ();

	public abstract String getSS();

	public abstract String getTTL();
}
