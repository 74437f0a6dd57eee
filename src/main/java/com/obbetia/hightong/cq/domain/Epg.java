/*
 * Serializable programme-guide entry for one show on one channel: the portal event id, the channel
 * id and name, the date, start and end times as strings, a state code and a look-back flag. Every
 * field is set in the constructor and exposed only through getters.
 */
package com.obbetia.hightong.cq.domain;

import java.io.Serializable;

/** 节目单条目。state: 0 未开始，1 已播（可回看），2 正在直播 */
public class Epg implements Serializable {
	/**
	 * A fixed serial version keeps serialized entries readable as long as the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String eventId;
	private int channelId;
	private String channelName;
	private String name;
	private String date;
	private String startTime;
	private String endTime;
	/**
	 * Holds 0, 1 or 2 as listed in the class comment; the constructor does not check the range.
	 */
	private int state;
	/**
	 * Stored as given, separately from state, and not derived from it.
	 */
	private boolean lookBack;

	public Epg(int id, String eventId, int channelId, String channelName, String name, String date,
			String startTime, String endTime, int state, boolean lookBack) {
		this.id = id;
		this.eventId = eventId;
		this.channelId = channelId;
		this.channelName = channelName;
		this.name = name;
		this.date = date;
		this.startTime = startTime;
		this.endTime = endTime;
		this.state = state;
		this.lookBack = lookBack;
	}

	public int getId() {
		return id;
	}

	/** 门户的节目 id */
	public String getEventId() {
		return eventId;
	}

	public int getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getName() {
		return name;
	}

	/** yyyy-MM-dd */
	public String getDate() {
		return date;
	}

	/** HH:mm */
	public String getStartTime() {
		return startTime;
	}

	/** HH:mm */
	public String getEndTime() {
		return endTime;
	}

	public int getState() {
		return state;
	}

	public boolean isLookBack() {
		return lookBack;
	}
}
