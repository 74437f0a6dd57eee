/*
 * Serializable holder for an ad slot name and its dwell duration, both kept as strings; toString
 * prints both values.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class ADBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String ADAREA;// 广告位名称

	private String DURATION;// 停留时长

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

	@Override
	public String toString() {
		return "ADBean [ADAREA=" + ADAREA + ", DURATION=" + DURATION + "]";
	}

	
}
