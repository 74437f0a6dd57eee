/*
 * Serializable holder of six Strings describing a package, read and written through plain
 * accessors with no parsing or validation.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * An upgrade package offered by softwareDown.
 */
public class SoftWare implements Serializable {

	/**
	 * Fixed at 1L; changing a field's type later makes older serialized instances fail to read
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String downloadLink;
	private String forceUpgradeVersion;
	private String packageName;
	private String updateInfo;
	/**
	 * Text, not a number: as strings "10" orders before "9", so numeric comparison needs
	 * Integer.parseInt or similar first, which throws NumberFormatException on non-digits.
	 */
	private String versionCode;
	private String versionName;

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public String getForceUpgradeVersion() {
		return forceUpgradeVersion;
	}

	public void setForceUpgradeVersion(String forceUpgradeVersion) {
		this.forceUpgradeVersion = forceUpgradeVersion;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}

	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

}
