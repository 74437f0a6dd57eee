/*
 * Serializable holder pairing a channel image link and name with an int serviceID; serviceID reads
 * 0 until set, which a caller can't tell from a real 0.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A hot channel (hotChannelList).
 */
public class HotChannel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imageLink;
	private String serviceName;
	private int serviceID;

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getServiceID() {
		return serviceID;
	}

	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}

}
