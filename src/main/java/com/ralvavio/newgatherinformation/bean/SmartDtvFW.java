package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 智能电视整机信息（设备类型 3）：机顶盒的字段加上分辨率。
 */
public class SmartDtvFW extends BaseFW {

	private static final long serialVersionUID = 1L;

	private String CHIPID;// 芯片ID

	private String DEVSN;// 机顶盒序列号

	private String SCSN;// 智能卡号

	private String HWVER;// 硬件版本

	private String INID;// 入网ID

	private String ETHMAC;// 以太网MAC地址

	private String CMMAC;// CM的MAC地址

	private String WIFISSID;// WIFI名称

	private String WSTR;// WIFI信号强度

	private String RES;// 分辨率

	public String getCHIPID() {
		return CHIPID;
	}

	public void setCHIPID(String cHIPID) {
		CHIPID = cHIPID;
	}

	public String getDEVSN() {
		return DEVSN;
	}

	public void setDEVSN(String dEVSN) {
		DEVSN = dEVSN;
	}

	public String getSCSN() {
		return SCSN;
	}

	public void setSCSN(String sCSN) {
		SCSN = sCSN;
	}

	public String getHWVER() {
		return HWVER;
	}

	public void setHWVER(String hWVER) {
		HWVER = hWVER;
	}

	public String getINID() {
		return INID;
	}

	public void setINID(String iNID) {
		INID = iNID;
	}

	public String getETHMAC() {
		return ETHMAC;
	}

	public void setETHMAC(String eTHMAC) {
		ETHMAC = eTHMAC;
	}

	public String getCMMAC() {
		return CMMAC;
	}

	public void setCMMAC(String cMMAC) {
		CMMAC = cMMAC;
	}

	public String getWIFISSID() {
		return WIFISSID;
	}

	public void setWIFISSID(String wIFISSID) {
		WIFISSID = wIFISSID;
	}

	public String getWSTR() {
		return WSTR;
	}

	public void setWSTR(String wSTR) {
		WSTR = wSTR;
	}

	public String getRES() {
		return RES;
	}

	public void setRES(String rES) {
		RES = rES;
	}

	@Override
	public String toString() {
		return "SmartDtvFW [CHIPID=" + CHIPID + ", DEVSN=" + DEVSN + ", SCSN=" + SCSN + ", HWVER=" + HWVER + ", INID=" + INID + ", ETHMAC=" + ETHMAC + ", CMMAC=" + CMMAC + ", WIFISSID=" + WIFISSID + ", WSTR=" + WSTR + ", RES=" + RES
				+ "]";
	}
}
