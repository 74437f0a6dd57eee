/*
 * Serializable holder of six text values for an update, read and written through plain accessors
 * with no checks or conversion.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * The application update being downloaded.
 */
public class AppUpDateInfo implements Serializable {

	/**
	 * Fixed at 1L so streams written before a compatible field change, such as an added field,
	 * still read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text, so versions need parsing before any numeric comparison; as strings, "10"
	 * orders before "9".
	 */
	private String appVersion;
	private String appVersionName;
	private String packageName;
	private String downloadAddr;
	private String updateDesc;
	/**
	 * A String, not a boolean, and this class accepts any value, null included.
	 */
	private String forceUpdateFlag;

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getAppVersionName() {
		return appVersionName;
	}

	public void setAppVersionName(String appVersionName) {
		this.appVersionName = appVersionName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getDownloadAddr() {
		return downloadAddr;
	}

	public void setDownloadAddr(String downloadAddr) {
		this.downloadAddr = downloadAddr;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
	}

	public String getForceUpdateFlag() {
		return forceUpdateFlag;
	}

	public void setForceUpdateFlag(String forceUpdateFlag) {
		this.forceUpdateFlag = forceUpdateFlag;
	}

}
