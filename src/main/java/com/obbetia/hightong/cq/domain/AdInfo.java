/*
 * Immutable home-page ad holding a text description, an image URL and a link URL, all set once in
 * the constructor and only read afterwards.
 */
package com.obbetia.hightong.cq.domain;

/** 首页广告 */
public class AdInfo {
	private final String description;
	private final String picUrl;
	private final String linkUrl;

	public AdInfo(String description, String picUrl, String linkUrl) {
		this.description = description;
		this.picUrl = picUrl;
		this.linkUrl = linkUrl;
	}

	public String getDescription() {
		return description;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
