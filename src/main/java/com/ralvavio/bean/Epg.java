/*
 * Serializable holder for one programme event: twelve String fields and two int fields (flag,
 * serviceID), set and read through plain accessors that store values unchanged.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A programme event of a channel. Field names are the portal's JSON keys.
 */
public class Epg implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String eventName;
	/**
	 * Times and date are kept as separate raw strings; nothing here parses them or checks that
	 * endTime follows startTime.
	 */
	private String startTime;
	private String endTime;
	private String date;
	/**
	 * A String here, while VOD.breakPoint is an int, so copying between the two needs a parse.
	 */
	private String breakPoint;
	private String eventFlag;
	/**
	 * Unset reads 0, so a stored 0 and a missing value look the same; eventFlag is a separate
	 * String not tied to it.
	 */
	private int flag;
	private String imageLink;
	private String playLink;
	private String playTime;
	/**
	 * Same int type as HotChannel.serviceID, so the two compare directly with ==.
	 */
	private int serviceID;
	private String serviceName;
	private String updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getBreakPoint() {
		return breakPoint;
	}

	public void setBreakPoint(String breakPoint) {
		this.breakPoint = breakPoint;
	}

	public String getEventFlag() {
		return eventFlag;
	}

	public void setEventFlag(String eventFlag) {
		this.eventFlag = eventFlag;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public int getServiceID() {
		return serviceID;
	}

	public void setServiceID(int serviceID) {
		this.serviceID = serviceID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}
