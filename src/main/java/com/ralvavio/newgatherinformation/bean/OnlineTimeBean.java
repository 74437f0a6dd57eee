/*
 * Serializable pair of string timestamps, OLT1 for power-on and OLT2 for power-off, with getters,
 * setters and a toString that prints both.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class OnlineTimeBean implements Serializable{

	private static final long serialVersionUID = 1L;
	//开机
	private String OLT1;
	//关机
	private String OLT2;
	public String getOLT1() {
		return OLT1;
	}
	public void setOLT1(String oLT1) {
		OLT1 = oLT1;
	}
	public String getOLT2() {
		return OLT2;
	}
	public void setOLT2(String oLT2) {
		OLT2 = oLT2;
	}
	@Override
	public String toString() {
		return "OnlineTimeBean [OLT1=" + OLT1 + ", OLT2=" + OLT2 + "]";
	}
	
	
}
