/*
 * Serializable record of a video, with a name, a play link and an image given either as a link or
 * as an int resource id. It only holds and returns these values.
 */
package com.ralvavio.formwork.bean;

import java.io.Serializable;

public class LocalVideo implements Serializable {
	private static final long serialVersionUID = 1L;

	
	private String name;

	private String playLink;

	private String imageLink;

	/**
	 * Stays 0 until set, since int fields default to 0.
	 */
	private int imageResId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

	@Override
	public String toString() {
		return "LocalVideo [name=" + name + ", playLink=" + playLink
				+ ", imageLink=" + imageLink + ", imageResId=" + imageResId
				+ "]";
	}

}
