/*
 * Holds one Ethernet sample as a Serializable object: five String fields with getters and setters,
 * and a toString that lists them. Delay, bandwidth and time are not parsed or checked here.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 以太网（ETH）网络采集数据：一次采集的时间和网络质量参数，字段名即上传的键名。
 */
public class EthBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String AW;// 平均时延

	private String BW;// 带宽

	private String GT;// 采集时间 yyyy-MM-dd HH:mm:ss

	private String IP;// 终端的IP地址

	private String TTL;// TTL

	public String getAW() {
		return AW;
	}

	public void setAW(String aW) {
		AW = aW;
	}

	public String getBW() {
		return BW;
	}

	public void setBW(String bW) {
		BW = bW;
	}

	public String getGT() {
		return GT;
	}

	public void setGT(String gT) {
		GT = gT;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		IP = iP;
	}

	public String getTTL() {
		return TTL;
	}

	public void setTTL(String tTL) {
		TTL = tTL;
	}

	@Override
	public String toString() {
		return "EthBean [AW=" + AW + ", BW=" + BW + ", GT=" + GT + ", IP=" + IP + ", TTL=" + TTL
				+ "]";
	}
}
