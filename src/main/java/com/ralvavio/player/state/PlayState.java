/*
 * Holds the current playback selection in static fields, so one copy is shared by all callers. It
 * records whether playback is live or on-demand, the live channel index with its Tv and Epg, and
 * the on-demand VOD with its column and item indexes. Callers read and write it through static
 * getters and setters, without creating an instance.
 */
package com.ralvavio.player.state;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

import java.io.Serializable;

/**
 * 描述：播放状态。
 */
public class PlayState implements Serializable {

	/**
	 * Static fields are not serialized, so serializing a PlayState instance carries none of this
	 * state.
	 */
	private static final long serialVersionUID = 1L;
	//点播还是直播 直播true
	private static boolean live;
	//直播频道列表中index
	private static int channelIndex;
	//直播频道信息
	private static Tv tv;
	//直播节目信息
	private static Epg epg;
	//点播列表中VOD
	private static VOD vod;
	//点播列表中选中栏目index
	private static int typeIndex;
	//点播列表中选中的VOD的index
	private static int sortIndex;

	/**
	 * Until they are set, live is false, the indexes are 0, and Tv, Epg and VOD are null.
	 */
	public static boolean isLive() {
		return live;
	}

	public static void setLive(boolean live) {
		PlayState.live = live;
	}

	public static int getChannelIndex() {
		return channelIndex;
	}

	public static void setChannelIndex(int channelIndex) {
		PlayState.channelIndex = channelIndex;
	}

	public static Tv getTv() {
		return tv;
	}

	public static void setTv(Tv tv) {
		PlayState.tv = tv;
	}

	public static Epg getEpg() {
		return epg;
	}

	public static void setEpg(Epg epg) {
		PlayState.epg = epg;
	}

	public static VOD getVod() {
		return vod;
	}

	public static void setVod(VOD vod) {
		PlayState.vod = vod;
	}

	public static int getTypeIndex() {
		return typeIndex;
	}

	public static void setTypeIndex(int typeIndex) {
		PlayState.typeIndex = typeIndex;
	}

	public static int getSortIndex() {
		return sortIndex;
	}

	public static void setSortIndex(int sortIndex) {
		PlayState.sortIndex = sortIndex;
	}


}
