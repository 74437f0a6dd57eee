/*
 * Serializable value holder for a playback command. It carries the command string, the channel,
 * the start and end times, the seek position and play link, plus an amount, an address, a movie
 * type, a content id and a UTC time. It only stores and returns these values, with no validation
 * or conversion; toString lists all of them for logging.
 */
package com.ralvavio.formwork.bean;

import java.io.Serializable;

public class JiltScreenDomain implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String command;

	private String channelName;// 频道名称

	private String startDate; // 开始时间

	private String endDate;

	/**
	 * An int, unlike the long uTCTime. This class fixes no unit for it.
	 */
	private int seekPos; // 播放位置

	private String playLink; // 播放链接

	private float amount;

	private String iPAddress;

	private String movieType;

	private String contentId;

	/**
	 * The accessors are named getUTCTime and setUTCTime, so bean tools that derive property names
	 * from accessors see UTCTime rather than the field name.
	 */
	private long uTCTime;

	public long getUTCTime() {
		return uTCTime;
	}

	public void setUTCTime(long uTCTime) {
		this.uTCTime = uTCTime;
	}

	public String getMovieType() {
		return movieType;
	}

	public void setMovieType(String movieType) {
		this.movieType = movieType;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	/**
	 * Exposed as getIpAddress and setIpAddress even though the field is iPAddress, so
	 * accessor-based tools see ipAddress.
	 */
	public String getIpAddress() {
		return iPAddress;
	}

	public void setIpAddress(String iPAddress) {
		this.iPAddress = iPAddress;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getSeekPos() {
		return seekPos;
	}

	public void setSeekPos(int seekPos) {
		this.seekPos = seekPos;
	}

	@Override
	public String toString() {
		// The movie type is labelled movie_type and the content id contentID, which differ from
		// the field names; anything parsing this output must use these labels.
		return "JiltScreenDomain [command=" + command + ", channelName="
				+ channelName + ", startDate=" + startDate + ", endDate="
				+ endDate + ", seekPos=" + seekPos + ", playLink=" + playLink
				+ ", amount=" + amount + ", iPAddress=" + iPAddress
				+ ", movie_type=" + movieType + ", contentID=" + contentId
				+ ", uTCTime=" + uTCTime + "]";
	}

}
