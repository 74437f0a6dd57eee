package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A slide of the home page slideshow (slideshowList).
 */
public class SlideShow implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imageLink;
	private String name;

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

}
