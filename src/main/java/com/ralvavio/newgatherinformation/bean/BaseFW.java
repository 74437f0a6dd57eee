/*
 * Serializable record of terminal hardware and capacity facts: manufacturer model, RAM, flash, SD
 * card, WiFi MAC, box id and model, and the space, memory and flash available to the app. Every
 * value is a string with a plain getter and setter, and toString prints all ten fields. PhoneFW
 * extends it with phone-specific fields.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class BaseFW implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable only as long as later field
	 * changes stay compatible with it.
	 */
	private static final long serialVersionUID = 1L;
	
	//硬件制造商型号
	private	String MANU;
	
	//终端系统可用的RAM大小
	private String TRAM;
	
	//终端flash的大小
	private String TFLASH;
	
	//终端拓展容量大小，默认值：0——SD卡
	private String SDCARD;
	
	//WIFI的MAC地址
	private String WIFIMAC;
	
	/**
	 * 机顶盒id
	 * 示例：DT310014556230
	 * */
	private String MID;
	
	/**
	 * 机顶盒硬件型号
	 * 示例：3703C
	 * */
	private String MODEL;
	
	// 应用的可使用空间
	private String ASD;
	// 应用的可使用内存
	private String ARAM;
	// 应用的可使用flash
	private String AFLASH;

	public String getMANU() {
		return MANU;
	}

	public void setMANU(String mANU) {
		MANU = mANU;
	}

	public String getTRAM() {
		return TRAM;
	}

	public void setTRAM(String tRAM) {
		TRAM = tRAM;
	}

	public String getTFLASH() {
		return TFLASH;
	}

	public void setTFLASH(String tFLASH) {
		TFLASH = tFLASH;
	}

	public String getSDCARD() {
		return SDCARD;
	}

	public void setSDCARD(String sDCARD) {
		SDCARD = sDCARD;
	}

	public String getWIFIMAC() {
		return WIFIMAC;
	}

	public void setWIFIMAC(String wIFIMAC) {
		WIFIMAC = wIFIMAC;
	}

	public String getMID() {
		return MID;
	}

	public void setMID(String mID) {
		MID = mID;
	}

	public String getMODEL() {
		return MODEL;
	}

	public void setMODEL(String mODEL) {
		MODEL = mODEL;
	}

	public String getASD() {
		return ASD;
	}

	public void setASD(String aSD) {
		ASD = aSD;
	}

	public String getARAM() {
		return ARAM;
	}

	public void setARAM(String aRAM) {
		ARAM = aRAM;
	}

	public String getAFLASH() {
		return AFLASH;
	}

	public void setAFLASH(String aFLASH) {
		AFLASH = aFLASH;
	}

	/**
	 * The fields are private, so PhoneFW cannot reach them directly; its own toString repeats
	 * these ten entries through the getters.
	 */
	@Override
	public String toString() {
		return "BaseFW [MANU=" + MANU + ", TRAM=" + TRAM + ", TFLASH=" + TFLASH
				+ ", SDCARD=" + SDCARD + ", WIFIMAC=" + WIFIMAC + ", MID=" + MID
				+ ", MODEL=" + MODEL + ", ASD=" + ASD + ", ARAM=" + ARAM
				+ ", AFLASH=" + AFLASH + "]";
	}

	
}
