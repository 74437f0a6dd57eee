/*
 * Serializable page-view record holding a page name, an ad slot name and a dwell duration, all as
 * strings. It has the same two fields as ADBean, plus PAGENAME.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class Browse  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String PAGENAME;// 页面名称

	private String ADAREA;// 广告位名称

	private String DURATION;// 停留时长
	
	public String getPAGENAME() {
		return PAGENAME;
	}

	public void setPAGENAME(String pAGENAME) {
		PAGENAME = pAGENAME;
	}

	public String getADAREA() {
		return ADAREA;
	}

	public void setADAREA(String aDAREA) {
		ADAREA = aDAREA;
	}

	public String getDURATION() {
		return DURATION;
	}

	public void setDURATION(String dURATION) {
		DURATION = dURATION;
	}

	/**
	 * DURATION is a String here, unlike the int DURATION in the viewing beans, so its unit and
	 * format come from whoever sets it.
	 */
	@Override
	public String toString() {
		return "Browse [PAGENAME=" + PAGENAME + ", ADAREA=" + ADAREA + ", DURATION=" + DURATION + "]";
	}

	

}
