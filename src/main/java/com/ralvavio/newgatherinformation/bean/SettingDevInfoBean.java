/*
 * Holds three int settings with getters and setters. There are no range checks, so zero or
 * negative retry counts and intervals are stored as given. toString lists all three.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 整机信息的上传设置。未设置的字段为 0。
 */
public class SettingDevInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int uploadMode;// 上传模式

	private int retryTimes;// 重试次数

	private int retryInterval;// 重试间隔

	public int getUploadMode() {
		return uploadMode;
	}

	public void setUploadMode(int uploadMode) {
		this.uploadMode = uploadMode;
	}

	public int getRetryTimes() {
		return retryTimes;
	}

	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}

	public int getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(int retryInterval) {
		this.retryInterval = retryInterval;
	}

	@Override
	public String toString() {
		return "SettingDevInfoBean [uploadMode=" + uploadMode + ", retryTimes=" + retryTimes + ", retryInterval=" + retryInterval
				+ "]";
	}
}
