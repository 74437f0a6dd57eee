/*
 * Serializable holder of four Strings (code, name and two links) behind plain accessors; a
 * different class with the same simple name lives in com.ralvavio.bean.portalconfig, so an import
 * decides which one a file gets.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A region of the EPG portal (regionList, findRegion, regionInfo).
 */
public class Region implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private String picLink;
	private String urlLink;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicLink() {
		return picLink;
	}

	public void setPicLink(String picLink) {
		this.picLink = picLink;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

}
