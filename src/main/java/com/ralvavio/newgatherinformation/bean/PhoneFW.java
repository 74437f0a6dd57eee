/*
 * Phone variant of BaseFW. It adds IMEI, screen resolution, front and back camera resolution and
 * processor details to the ten inherited hardware fields.
 */
package com.ralvavio.newgatherinformation.bean;

public class PhoneFW extends BaseFW {

	/**
	 * Java serialization versions each class separately, so this subclass has its own
	 * serialVersionUID next to BaseFW's.
	 */
	private static final long serialVersionUID = 1L;

	private String IMEI;// 手机国际移动设备识别码

	private String RES;// 手机分辨率

	private String FCAMR; // 前置摄像头分辨率

	private String BCAMR;// 后置摄像头分辨率

	private String CSTR;// 处理器详细参数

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

	public String getCSTR() {
		return CSTR;
	}

	public void setCSTR(String cSTR) {
		CSTR = cSTR;
	}

	/**
	 * The inherited fields are private in BaseFW, so they are read through getters. The output
	 * starts with the BaseFW label and lists all fifteen values, the five phone fields last.
	 */
	@Override
	public String toString() {
		return "BaseFW [MANU=" + getMANU() + ", TRAM=" + getTRAM()
				+ ", TFLASH=" + getTFLASH() + ", SDCARD=" + getSDCARD()
				+ ", WIFIMAC=" + getWIFIMAC() + ", MID=" + getMID()
				+ ", MODEL=" + getMODEL() + ", ASD=" + getASD() + ", ARAM="
				+ getARAM() + ", AFLASH=" + getAFLASH() + ",IMEI=" + IMEI
				+ ", RES=" + RES + ", FCAMR=" + FCAMR + ", BCAMR=" + BCAMR
				+ ", CSTR=" + CSTR + "]";
	}

}
