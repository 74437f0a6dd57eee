/*
 * Serializable holder for one channel: fifteen int fields and ten String fields, each behind a
 * plain getter and setter that store and return values unchanged. Ints read 0 until set and
 * Strings read null, so a caller can't tell an unset int from a real 0.
 */
package com.ralvavio.bean;

import java.io.Serializable;

/**
 * A live channel. Field names are the portal's JSON keys.
 */
public class Tv implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private int logicalNum;
	/**
	 * Three-letter name with a lowercase first letter; its accessors are getsID and setsID, not
	 * getSID.
	 */
	private int sID;
	private int tsID;
	private int onID;
	/**
	 * freq is an int while its neighbours qam and symb are Strings, so the three need different
	 * handling when read together.
	 */
	private int freq;
	private String qam;
	private String symb;
	/**
	 * The five PID fields below are plain ints with no range check; any int, negative included, is
	 * stored as given.
	 */
	private int pmtPID;
	private int pcrPID;
	private int patPID;
	private int videoPID;
	private int audioPID;
	private String authorization;
	/**
	 * lookbackFlag and pauseTVFlag are ints, while playFlag is a String, so a flag check differs
	 * by field: numeric comparison for these, equals for playFlag.
	 */
	private int lookbackFlag;
	private int pauseTVFlag;
	private int type;
	/**
	 * typeGroup is a String while type is an int; neither is checked against the other.
	 */
	private String typeGroup;
	private String imageLink;
	private String posterLink;
	private String levelImageLink;
	private String playFlag;
	private String playLink;
	/**
	 * An int, so sorting channels by seq is numeric: 2 comes before 10, unlike a String seq.
	 */
	private int seq;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLogicalNum() {
		return logicalNum;
	}

	public void setLogicalNum(int logicalNum) {
		this.logicalNum = logicalNum;
	}

	/**
	 * Bean introspection turns getsID into property sID, whereas getSID would become SID, so
	 * renaming the accessor changes the property name tools see.
	 */
	public int getsID() {
		return sID;
	}

	public void setsID(int sID) {
		this.sID = sID;
	}

	public int getTsID() {
		return tsID;
	}

	public void setTsID(int tsID) {
		this.tsID = tsID;
	}

	public int getOnID() {
		return onID;
	}

	public void setOnID(int onID) {
		this.onID = onID;
	}

	public int getFreq() {
		return freq;
	}

	public void setFreq(int freq) {
		this.freq = freq;
	}

	public String getQam() {
		return qam;
	}

	public void setQam(String qam) {
		this.qam = qam;
	}

	public String getSymb() {
		return symb;
	}

	public void setSymb(String symb) {
		this.symb = symb;
	}

	public int getPmtPID() {
		return pmtPID;
	}

	public void setPmtPID(int pmtPID) {
		this.pmtPID = pmtPID;
	}

	public int getPcrPID() {
		return pcrPID;
	}

	public void setPcrPID(int pcrPID) {
		this.pcrPID = pcrPID;
	}

	public int getPatPID() {
		return patPID;
	}

	public void setPatPID(int patPID) {
		this.patPID = patPID;
	}

	public int getVideoPID() {
		return videoPID;
	}

	public void setVideoPID(int videoPID) {
		this.videoPID = videoPID;
	}

	public int getAudioPID() {
		return audioPID;
	}

	public void setAudioPID(int audioPID) {
		this.audioPID = audioPID;
	}

	public String getAuthorization() {
		return authorization;
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	public int getLookbackFlag() {
		return lookbackFlag;
	}

	public void setLookbackFlag(int lookbackFlag) {
		this.lookbackFlag = lookbackFlag;
	}

	public int getPauseTVFlag() {
		return pauseTVFlag;
	}

	public void setPauseTVFlag(int pauseTVFlag) {
		this.pauseTVFlag = pauseTVFlag;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTypeGroup() {
		return typeGroup;
	}

	public void setTypeGroup(String typeGroup) {
		this.typeGroup = typeGroup;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public String getPosterLink() {
		return posterLink;
	}

	public void setPosterLink(String posterLink) {
		this.posterLink = posterLink;
	}

	public String getLevelImageLink() {
		return levelImageLink;
	}

	public void setLevelImageLink(String levelImageLink) {
		this.levelImageLink = levelImageLink;
	}

	public String getPlayFlag() {
		return playFlag;
	}

	public void setPlayFlag(String playFlag) {
		this.playFlag = playFlag;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

}
