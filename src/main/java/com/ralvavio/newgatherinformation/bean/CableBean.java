/*
 * Holds one cable-network sample as a Serializable object: five String fields, each with a getter
 * and a setter, plus a toString that lists all five. Values stay as strings, so no parsing, format
 * check or range check happens here.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 有线（CABLE）网络采集数据：一次采集的时间和信号参数，字段名即上传的键名。
 */
public class CableBean implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization keeps accepting stored instances after changes it treats
	 * as compatible, such as added fields.
	 */
	private static final long serialVersionUID = 1L;

	private String DEVSN;// 机顶盒序列号

	private String FREQ;// 频点

	private String GT;// 采集时间 yyyy-MM-dd HH:mm:ss

	private String SQ;// 信号质量

	private String SS;// 信号强度

	public String getDEVSN() {
		return DEVSN;
	}

	public void setDEVSN(String dEVSN) {
		DEVSN = dEVSN;
	}

	public String getFREQ() {
		return FREQ;
	}

	public void setFREQ(String fREQ) {
		FREQ = fREQ;
	}

	public String getGT() {
		return GT;
	}

	public void setGT(String gT) {
		GT = gT;
	}

	public String getSQ() {
		return SQ;
	}

	public void setSQ(String sQ) {
		SQ = sQ;
	}

	public String getSS() {
		return SS;
	}

	public void setSS(String sS) {
		SS = sS;
	}

	@Override
	public String toString() {
		return "CableBean [DEVSN=" + DEVSN + ", FREQ=" + FREQ + ", GT=" + GT + ", SQ=" + SQ + ", SS=" + SS
				+ "]";
	}
}
