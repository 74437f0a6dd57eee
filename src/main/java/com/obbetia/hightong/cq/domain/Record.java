/*
 * Immutable look-back playback data: played seconds and the record time, both kept as the strings
 * given.
 */
package com.obbetia.hightong.cq.domain;

/** 回看播放记录：已播放的秒数与记录时间 */
public class Record {
	private final String playTime;
	private final String recordTime;

	public Record(String playTime, String recordTime) {
		this.playTime = playTime;
		this.recordTime = recordTime;
	}

	/** 已播放秒数 */
	public String getPlayTime() {
		return playTime;
	}

	public String getRecordTime() {
		return recordTime;
	}
}
