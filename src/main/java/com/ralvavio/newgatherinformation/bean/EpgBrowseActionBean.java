/*
 * Serializable record of one program-guide browse action: section type, category name, an ordered
 * channel range string, how long it stayed open and when it was opened.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class EpgBrowseActionBean implements Serializable{

	private static final long serialVersionUID = 1L;
	
	//栏目类型
	private String STYPE;
	//栏目节目分类名
	private String SNAME;
	//时移栏目内中英文频道分类(已排序)
	private String ETRANGE;
	//打开时长
	private int BD;
	//打开时间
	private String BT;
	
	public String getSTYPE() {
		return STYPE;
	}
	public void setSTYPE(String sTYPE) {
		STYPE = sTYPE;
	}
	public String getSNAME() {
		return SNAME;
	}
	public void setSNAME(String sNAME) {
		SNAME = sNAME;
	}
	public String getETRANGE() {
		return ETRANGE;
	}
	public void setETRANGE(String eTRANGE) {
		ETRANGE = eTRANGE;
	}
	/**
	 * BD is an int, so a duration that was never set reads as 0 rather than null.
	 */
	public int getBD() {
		return BD;
	}
	public void setBD(int bD) {
		BD = bD;
	}
	public String getBT() {
		return BT;
	}
	public void setBT(String bT) {
		BT = bT;
	}
	/**
	 * The printed label is EpgBrowse rather than the class name, which matters when searching
	 * output for this type.
	 */
	@Override
	public String toString() {
		return "EpgBrowse [STYPE=" + STYPE + ", SNAME=" + SNAME
				+ ", ETRANGE=" + ETRANGE + ", BD=" + BD + ", BT=" + BT + "]";
	}
	
	
	
	

}
