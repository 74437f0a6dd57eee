/*
 * Serializable holder for an int duration and two link strings, filled and read only through its
 * plain accessors; duration reads 0 until set, and the links read null.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A splash advert (adList).
 */
public class Advert implements Serializable {

	private static final long serialVersionUID = 1L;

	private int duration;
	private String picLink;
	private String urlLink;

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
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
