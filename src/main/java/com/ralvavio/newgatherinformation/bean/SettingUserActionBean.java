/*
 * Serializable set of upload settings for collected user actions: upload mode, upload cycle, retry
 * count and retry interval, plus effective durations for video and for UI. All six values are
 * ints, so any setting never assigned reads 0, and units and ranges are not enforced here.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class SettingUserActionBean implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int uploadMode;//上传模式
	
	private int uploadCycle;//上传周期
	
	private int retryTimes;//重试次数
	
	private int retryInterval;//重试间隔
	
	private int videoEffectiveduration;//视频前有效时长
	
	private int UIEffectiveduration;//UI前有效时长

	public int getUploadMode() {
		return uploadMode;
	}

	public void setUploadMode(int uploadMode) {
		this.uploadMode = uploadMode;
	}

	public int getUploadCycle() {
		return uploadCycle;
	}

	public void setUploadCycle(int uploadCycle) {
		this.uploadCycle = uploadCycle;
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

	public int getVideoEffectiveduration() {
		return videoEffectiveduration;
	}

	public void setVideoEffectiveduration(int videoEffectiveduration) {
		this.videoEffectiveduration = videoEffectiveduration;
	}

	public int getUIEffectiveduration() {
		return UIEffectiveduration;
	}

	/**
	 * The parameter name differs from the field only in case, which is why the field can be
	 * assigned without this.
	 */
	public void setUIEffectiveduration(int uIEffectiveduration) {
		UIEffectiveduration = uIEffectiveduration;
	}

	/**
	 * All six settings are printed with their camel-case names, including the capitalised
	 * UIEffectiveduration.
	 */
	@Override
	public String toString() {
		return "SettingUserActionBean [uploadMode=" + uploadMode
				+ ", uploadCycle=" + uploadCycle + ", retryTimes="
				+ retryTimes + ", retryInterval=" + retryInterval
				+ ", videoEffectiveduration=" + videoEffectiveduration
				+ ", UIEffectiveduration=" + UIEffectiveduration + "]";
	}
	
	
}
