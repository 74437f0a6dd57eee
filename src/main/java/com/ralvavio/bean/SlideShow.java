/*
 * Serializable holder of an image link, a name and a contentID, all Strings passed through
 * unchanged; contentID has the same String type as VOD.contentID, so the two compare with equals.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A slide of the home page slideshow (slideshowList).
 */
public class SlideShow implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imageLink;
	private String name;
	private String contentID;

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContentID() {
		return contentID;
	}

	public void setContentID(String contentID) {
		this.contentID = contentID;
	}

}
