/*
 * Immutable bundle of one channel, one programme entry and its playback record, forming one
 * play-history item.
 */
package com.obbetia.hightong.cq.domain;

/** 一条播放记录：频道、节目与播放进度 */
public class TvAndEpg {
	private final Tv tv;
	private final Epg epg;
	private final Record record;

	public TvAndEpg(Tv tv, Epg epg, Record record) {
		this.tv = tv;
		this.epg = epg;
		this.record = record;
	}

	public Tv getTv() {
		return tv;
	}

	public Epg getEpg() {
		return epg;
	}

	public Record getRecord() {
		return record;
	}
}
