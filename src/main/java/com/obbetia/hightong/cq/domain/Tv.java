/*
 * Serializable channel with an id, a name, a type and a logo URL set by the constructor, plus a
 * play link that is filled in later through its setter.
 */
package com.obbetia.hightong.cq.domain;

import java.io.Serializable;

/** 频道 */
public class Tv implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int channelType;
	private String name;
	private String logoUrl;
	private String playLink;

	/**
	 * Leaves every field at its default: 0 for the ints and null for the strings.
	 */
	public Tv() {
	}

	public Tv(int id, String name, int channelType, String logoUrl) {
		this.id = id;
		this.name = name;
		this.channelType = channelType;
		this.logoUrl = logoUrl;
	}

	public int getId() {
		return id;
	}

	/** 频道号（门户的频道 id） */
	public int getChannelId() {
		return id;
	}

	public int getChannelType() {
		return channelType;
	}

	public String getName() {
		return name;
	}

	/**
	 * Same value as getName.
	 */
	public String getChannelName() {
		return name;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	@Override
	public String toString() {
		// The logo and play link are left out of the text.
		return "Tv[id=" + id + ", name=" + name + ", type=" + channelType + "]";
	}
}
