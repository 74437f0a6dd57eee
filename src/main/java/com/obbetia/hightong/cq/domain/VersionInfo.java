/*
 * Immutable result of a server version query: a state code, the version code and name, and a
 * download URL.
 */
package com.obbetia.hightong.cq.domain;

/** 服务器上的版本信息。state 0 表示查询成功 */
public class VersionInfo {
	private final int state;
	/**
	 * A string, so comparing it numerically with another version means parsing it first.
	 */
	private final String versionCode;
	private final String versionName;
	private final String downloadUrl;

	public VersionInfo(int state, String versionCode, String versionName, String downloadUrl) {
		this.state = state;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.downloadUrl = downloadUrl;
	}

	public int getState() {
		return state;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
}
