/*
 * Serializable record of the terminal's software and network context: OS type and version, app
 * version, network type, carrier code, location coordinates and IP address. Every value is a
 * free-form string; nothing here checks it against the examples noted beside OSTYPE and NETTYPE.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class SDBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String OSTYPE;//WindowsCE Linux IOS Android WindosPhone
	
	private String OSVER;//操作系统版本号
	
	private String SWVER;//应用程序版本号
	
	private String NETTYPE;//Wifi Cdma 2000 Gprs
	
	private String OP;//运营商代码
	
	/**
	 * LOCATION is a single string, so how the coordinates are joined and ordered is decided by the
	 * code that fills it.
	 */
	private String LOCATION;//位置坐标

	private String IP;// 终端的IP地址

	public String getOSTYPE() {
		return OSTYPE;
	}

	public void setOSTYPE(String oSTYPE) {
		OSTYPE = oSTYPE;
	}

	public String getOSVER() {
		return OSVER;
	}

	public void setOSVER(String oSVER) {
		OSVER = oSVER;
	}

	public String getSWVER() {
		return SWVER;
	}

	public void setSWVER(String sWVER) {
		SWVER = sWVER;
	}

	public String getNETTYPE() {
		return NETTYPE;
	}

	public void setNETTYPE(String nETTYPE) {
		NETTYPE = nETTYPE;
	}

	public String getOP() {
		return OP;
	}

	public void setOP(String oP) {
		OP = oP;
	}

	public String getLOCATION() {
		return LOCATION;
	}

	public void setLOCATION(String lOCATION) {
		LOCATION = lOCATION;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		IP = iP;
	}

	/**
	 * All seven fields are printed in declaration order.
	 */
	@Override
	public String toString() {
		return "SDBean [OSTYPE=" + OSTYPE + ", OSVER=" + OSVER + ", SWVER="
				+ SWVER + ", NETTYPE=" + NETTYPE + ", OP=" + OP
				+ ", LOCATION=" + LOCATION + ", IP=" + IP + "]";
	}

	
}
