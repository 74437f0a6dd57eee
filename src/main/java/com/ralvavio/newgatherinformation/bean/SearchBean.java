/*
 * Holds one search as two strings with getters, setters and a toString. The time stays a String,
 * so its format is whatever the caller set.
 */
package com.ralvavio.newgatherinformation.bean;

import java.io.Serializable;

/**
 * 点播 / EPG 搜索行为：搜索关键字和搜索时间。
 */
public class SearchBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String SK;// 搜索关键字

	private String ST;// 搜索时间

	public String getSK() {
		return SK;
	}

	public void setSK(String sK) {
		SK = sK;
	}

	public String getST() {
		return ST;
	}

	public void setST(String sT) {
		ST = sT;
	}

	@Override
	public String toString() {
		return "SearchBean [SK=" + SK + ", ST=" + ST
				+ "]";
	}
}
