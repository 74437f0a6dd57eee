/*
 * Holds the network upload settings. The same retry count, retry interval and upload mode sit
 * beside two pairs of cycles: collectCycle and uploadCycle for cable, and ethcollectCycle and
 * ethuploadCycle for Ethernet. The Ethernet target URL is the only String field and stays null
 * until it is set. Nothing here checks ranges or units, and toString prints all eight fields.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 网络信息的采集与上传设置：cable 的周期放在 collectCycle / uploadCycle，eth 的放在 eth 开头的字段。未设置的 int 为 0。
 */
public class SettingNetInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int uploadMode;// 上传模式

	private int collectCycle;// 采集周期

	private int uploadCycle;// 上传周期

	/**
	 * Set separately from collectCycle, so the two network types can have different collection
	 * cycles.
	 */
	private int ethcollectCycle;// 以太网采集周期

	private int ethuploadCycle;// 以太网上传周期

	private int retryTimes;// 重试次数

	private int retryInterval;// 重试间隔

	/**
	 * Unlike the int fields, which start at 0, this starts as null, so callers must check it
	 * before building a request from it.
	 */
	private String ethDestServerURL;// 以太网测试目标地址

	public int getUploadMode() {
		return uploadMode;
	}

	public void setUploadMode(int uploadMode) {
		this.uploadMode = uploadMode;
	}

	public int getCollectCycle() {
		return collectCycle;
	}

	public void setCollectCycle(int collectCycle) {
		this.collectCycle = collectCycle;
	}

	public int getUploadCycle() {
		return uploadCycle;
	}

	public void setUploadCycle(int uploadCycle) {
		this.uploadCycle = uploadCycle;
	}

	public int getEthcollectCycle() {
		return ethcollectCycle;
	}

	public void setEthcollectCycle(int ethcollectCycle) {
		this.ethcollectCycle = ethcollectCycle;
	}

	public int getEthuploadCycle() {
		return ethuploadCycle;
	}

	public void setEthuploadCycle(int ethuploadCycle) {
		this.ethuploadCycle = ethuploadCycle;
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

	public String getEthDestServerURL() {
		return ethDestServerURL;
	}

	public void setEthDestServerURL(String ethDestServerURL) {
		this.ethDestServerURL = ethDestServerURL;
	}

	@Override
	public String toString() {
		return "SettingNetInfoBean [uploadMode=" + uploadMode + ", collectCycle=" + collectCycle + ", uploadCycle=" + uploadCycle + ", ethcollectCycle=" + ethcollectCycle + ", ethuploadCycle=" + ethuploadCycle + ", retryTimes=" + retryTimes + ", retryInterval=" + retryInterval + ", ethDestServerURL=" + ethDestServerURL
				+ "]";
	}
}
