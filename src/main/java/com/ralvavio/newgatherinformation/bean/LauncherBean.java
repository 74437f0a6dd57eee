package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 语音、教育、时移等用户行为或操作数据
 */

public class LauncherBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 时移回看 	TIMESHIFT
	 * 直播 	LIVE
	 * 点播 	VOD
	 * 菜单 	MENU
	 * 短视频 	SHORTVIDEO
	 * 直播间 	VLIVE
	 * TV地图 	TVMAP
	 * 用户中心 	USERCENTER
	 * 频道回看 	CHANNELRETURN
	 */
	private String ACTIONNAME;	
	/**
	 * 开关机时间
	 */
	private String SWT;
	//时长
	private String DURATION;
	//用户账号，当网络故障时为空
	private String ANAME;
	public String getACTIONNAME() {
		return ACTIONNAME;
	}
	public void setACTIONNAME(String aCTIONNAME) {
		ACTIONNAME = aCTIONNAME;
	}
	public String getSWT() {
		return SWT;
	}
	public void setSWT(String sWT) {
		SWT = sWT;
	}
	/**
	 * Duration is text here, unlike the int durations of the live, look-back and time-shift
	 * records.
	 */
	public String getDURATION() {
		return DURATION;
	}
	public void setDURATION(String dURATION) {
		DURATION = dURATION;
	}
	/**
	 * Callers should expect an empty account name whenever the network had failed.
	 */
	public String getANAME() {
		return ANAME;
	}
	public void setANAME(String aNAME) {
		ANAME = aNAME;
	}
	@Override
	public String toString() {
		return "LauncherBean [ACTIONNAME=" + ACTIONNAME + ", SWT=" + SWT
				+ ", DURATION=" + DURATION + ", ANAME=" + ANAME + "]";
	}
	
	
}
