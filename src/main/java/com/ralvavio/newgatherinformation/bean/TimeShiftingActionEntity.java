/*
 * Serializable record of one time-shifted viewing: channel name, event name and watch start time
 * as strings, and the watch duration as an int. It has no service number or program start and end
 * times, unlike the live and look-back records.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class TimeShiftingActionEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	// 频道名称
	private String CHNAME;

	// 事件名称
	private String EVENTNAME;

	// 观看开始时间
	private String SWT;

	// 观看时长
	private int DURATION;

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
	 * An int, so a duration that was never set reads 0 rather than null.
	 */
	public int getDURATION() {
		return DURATION;
	}

	public void setDURATION(int dURATION) {
		DURATION = dURATION;
	}

	@Override
	public String toString() {
		return "TimeShiftingActionEntity [CHNAME=" + CHNAME + ", EVENTNAME="
				+ EVENTNAME + ", SWT=" + SWT + ", DURATION=" + DURATION + "]";
	}

}
