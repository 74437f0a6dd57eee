/*
 * Extends the set-top-box record with a resolution string, and toString wraps the parent's output
 * before appending RES.
 */
package com.ralvavio.newgatherinformation.bean;

/**
 * 智能电视整机信息（设备类型 3）：机顶盒的字段加上分辨率。
 */
public class SmartDtvFW extends StbFW {

	private static final long serialVersionUID = 1L;

	private String RES;// 分辨率

	public String getRES() {
		return RES;
	}

	public void setRES(String rES) {
		RES = rES;
	}

	@Override
	public String toString() {
		return "SmartDtvFW [" + super.toString() + ", RES=" + RES + "]";
	}
}
