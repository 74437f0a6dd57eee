/*
 * Extends BaseFW with four String fields, each with a getter and a setter. toString prints only
 * these four fields, not the fields inherited from BaseFW.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 平板整机信息（设备类型 21）：与手机相同，但没有处理器参数。
 */
public class PadFW extends BaseFW {

	private static final long serialVersionUID = 1L;

	private String IMEI;// 国际移动设备识别码

	private String RES;// 分辨率

	private String FCAMR;// 前置摄像头分辨率

	private String BCAMR;// 后置摄像头分辨率

	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	public String getRES() {
		return RES;
	}

	public void setRES(String rES) {
		RES = rES;
	}

	public String getFCAMR() {
		return FCAMR;
	}

	public void setFCAMR(String fCAMR) {
		FCAMR = fCAMR;
	}

	public String getBCAMR() {
		return BCAMR;
	}

	public void setBCAMR(String bCAMR) {
		BCAMR = bCAMR;
	}

	@Override
	public String toString() {
		return "PadFW [IMEI=" + IMEI + ", RES=" + RES + ", FCAMR=" + FCAMR + ", BCAMR=" + BCAMR
				+ "]";
	}
}
