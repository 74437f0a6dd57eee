/*
 * Stand-in for the Umeng social SDK's share content base (com.umeng.socialize.media.BaseShareContent):
 * text, title, image and link of one platform's share, and the platform it is meant for.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent implements UMediaObject {

	private String shareContent;
	private String title;
	private UMImage shareImage;
	private String targetUrl;

	/** The platform this content is shared to. */
	public abstract SHARE_MEDIA getTargetPlatform();

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShareImage(UMImage shareImage) {
		this.shareImage = shareImage;
	}

	public UMImage getShareImage() {
		return shareImage;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	@Override
	public String toString() {
		return getTargetPlatform() + "[title=" + title + ", text=" + shareContent + ", image=" + shareImage
				+ ", url=" + targetUrl + "]";
	}
}
