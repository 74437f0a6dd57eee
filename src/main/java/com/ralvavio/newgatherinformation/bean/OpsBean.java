/*
 * Serializable record of one user operation: the audio or video type, the operation type, its
 * status and how long it took. All four values are strings with plain accessors.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

public class OpsBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 音频类型
	private String AVTYPE;

	// 操作类型
	private String OPSTYPE;

	// 操作状态
	private String OPSST;

	// 操作时时
	private String DURATION;

	public String getAVTYPE() {
		return AVTYPE;
	}

	public void setAVTYPE(String aVTYPE) {
		AVTYPE = aVTYPE;
	}

	public String getOPSTYPE() {
		return OPSTYPE;
	}

	public void setOPSTYPE(String oPSTYPE) {
		OPSTYPE = oPSTYPE;
	}

	public String getOPSST() {
		return OPSST;
	}

	public void setOPSST(String oPSST) {
		OPSST = oPSST;
	}

	/**
	 * DURATION is a String here, so any unit or number format is left to the code that fills and
	 * reads it.
	 */
	public String getDURATION() {
		return DURATION;
	}

	public void setDURATION(String dURATION) {
		DURATION = dURATION;
	}

	@Override
	public String toString() {
		return "OpsBean [AVTYPE=" + AVTYPE + ", OPSTYPE=" + OPSTYPE
				+ ", OPSST=" + OPSST + ", DURATION=" + DURATION + "]";
	}

}
