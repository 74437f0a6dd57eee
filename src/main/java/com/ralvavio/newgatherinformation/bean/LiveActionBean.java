/*
 * Serializable record of one live-TV viewing: service number, channel, event name, when watching
 * began, how long it lasted, and the program's start and end times. Only the duration is an int;
 * the three times are strings in whatever format the caller supplies.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class LiveActionBean implements Serializable{

	private static final long serialVersionUID = 1L;

	// 业务编号
	private String SID;
	// 频道名称
	private String CHNAME;
	// 事件名称
	private String EVENTNAME;
	// 观看开始时间
	private String SWT;
	// 观看时长
	private int DURATION;
	// 节目结束时间
	private String ED;
	// 节目开始时间
	private String EST;
	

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


	public String getEVENTNAME() {
		return EVENTNAME;
	}


	public void setEVENTNAME(String eVENTNAME) {
		EVENTNAME = eVENTNAME;
	}


	public String getSWT() {
		return SWT;
	}


	public void setSWT(String sWT) {
		SWT = sWT;
	}


	/**
	 * The default is 0 when never set, so a 0 here cannot tell an unset duration from a
	 * zero-length one.
	 */
	public int getDURATION() {
		return DURATION;
	}


	public void setDURATION(int dURATION) {
		DURATION = dURATION;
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


	/**
	 * Fields are printed in declaration order, SID first and EST last.
	 */
	@Override
	public String toString() {
		return "LiveActionBean [SID=" + SID + ", CHNAME=" + CHNAME
				+ ", EVENTNAME=" + EVENTNAME + ", SWT=" + SWT + ", DURATION="
				+ DURATION + ", ED=" + ED + ", EST=" + EST + "]";
	}


	

}
