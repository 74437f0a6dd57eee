/*
 * Serializable record of one look-back viewing. It carries the same fields as LiveActionBean plus
 * ENUM and an event id EID, with the watch duration as an int and every other value as a string.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class LookBackActionEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	// 业务编号
	private String ENUM;
	// 节目名称
	private String EVENTNAME;
	// 事件id
	private String EID;
	// 业务编号
	private String SID;
	// 频道名称
	private String CHNAME;
	// 节目结束时间
	private String ED;
	// 节目开始时间
	private String EST;
	// 观看开始时间
	private String SWT;
	// 观看时长
	private int DURATION;
	/**
	 * ENUM and SID carry the same comment but are stored separately; setting one never changes the
	 * other.
	 */
	public String getENUM() {
		return ENUM;
	}
	public void setENUM(String eNUM) {
		ENUM = eNUM;
	}
	public String getEVENTNAME() {
		return EVENTNAME;
	}
	public void setEVENTNAME(String eVENTNAME) {
		EVENTNAME = eVENTNAME;
	}
	public String getEID() {
		return EID;
	}
	public void setEID(String eID) {
		EID = eID;
	}
	public String getSID() {
		return SID;
	}
	public void setSID(String sID) {
		SID = sID;
	}
	public String getCHNAME() {
		return CHNAME;
	}
	public void setCHNAME(String cHNAME) {
		CHNAME = cHNAME;
	}
	public String getED() {
		return ED;
	}
	public void setED(String eD) {
		ED = eD;
	}
	public String getEST() {
		return EST;
	}
	public void setEST(String eST) {
		EST = eST;
	}
	public String getSWT() {
		return SWT;
	}
	public void setSWT(String sWT) {
		SWT = sWT;
	}
	/**
	 * An int, so a duration that was never set reads 0.
	 */
	public int getDURATION() {
		return DURATION;
	}
	public void setDURATION(int dURATION) {
		DURATION = dURATION;
	}
	/**
	 * Values are printed in declaration order, from ENUM through DURATION, which makes output from
	 * this class comparable line by line.
	 */
	@Override
	public String toString() {
		return "LookBackActionEntity [ENUM=" + ENUM + ", EVENTNAME="
				+ EVENTNAME + ", EID=" + EID + ", SID=" + SID + ", CHNAME="
				+ CHNAME + ", ED=" + ED + ", EST=" + EST + ", SWT=" + SWT
				+ ", DURATION=" + DURATION + "]";
	}

}
